/*
 * CORBA user exception with no fields; callers can tell only from its type what happened.
 */
package vc.corba.common.data;

public final class NoSuchDataFound
    extends org.omg.CORBA.UserException
    implements org.omg.CORBA.portable.IDLEntity
{
}
