/*
 * Remote callback interface type that joins ProjectDBManagerCBOperations with the base CORBA
 * Object contract.
 */
package vc.corba.common.intf;

public interface ProjectDBManagerCB
    extends ProjectDBManagerCBOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
