/*
 * Holds the settings for one HIH: its name, description, OID, eSMD endpoint URL and certificate
 * issuer. Each setter stores the string as given, with no checks, and each getter returns it, so a
 * value reads as null until it is set.
 */
package com.quatatec.esMDConnectLib;

public class HIHConfigurationParam {
	private String HIH_Name;
	private String HIH_Description;
	private String HIH_Oid;
	private  String HIH_Esmd_Url;
	private String Issuer;
	public String getHIH_Name() {
		return HIH_Name;
	}
	public void setHIH_Name(String hIH_Name) {
		HIH_Name = hIH_Name;
	}
	public String getHIH_Description() {
		return HIH_Description;
	}
	public void setHIH_Description(String hIH_Description) {
		HIH_Description = hIH_Description;
	}
	public String getHIH_Oid() {
		return HIH_Oid;
	}
	public void setHIH_Oid(String hIH_Oid) {
		HIH_Oid = hIH_Oid;
	}
	public String getHIH_Esmd_Url() {
		return HIH_Esmd_Url;
	}
	public void setHIH_Esmd_Url(String hIH_Esmd_Url) {
		HIH_Esmd_Url = hIH_Esmd_Url;
	}
	public String getIssuer() {
		return Issuer;
	}
	public void setIssuer(String issuer) {
		Issuer = issuer;
	}
	
	

}
