/*
 * Remote CORBA interface type that joins ProjectDBManagerOperations with the base CORBA Object
 * contract.
 */
package vc.corba.common.intf;

public interface ProjectDBManager
    extends ProjectDBManagerOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
