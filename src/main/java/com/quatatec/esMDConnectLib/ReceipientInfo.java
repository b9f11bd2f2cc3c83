/*
 * Holds a recipient's name and OID as plain strings; both read as null until set.
 */
package com.quatatec.esMDConnectLib;

public class ReceipientInfo {
	private String rcName;
	private String Oid;
	public String getRcName() {
		return rcName;
	}
	public void setRcName(String rcName) {
		this.rcName = rcName;
	}
	public String getOid() {
		return Oid;
	}
	public void setOid(String oid) {
		Oid = oid;
	}

}
