package com.quatatec.esMDConnectLib;

/**
 * The HIH settings under the names App sets them by, with the provider NPI and RC OID; no checks.
 */
public class X12Submission extends HIHConfigurationParam {
	private String providerNPI;
	private String rcOid;
	public void setEsmd_Url(String esmd_Url) {
		setHIH_Esmd_Url(esmd_Url);
	}
	public void setHih_Desp(String hih_Desp) {
		setHIH_Description(hih_Desp);
	}
	public void setHih_Name(String hih_Name) {
		setHIH_Name(hih_Name);
	}
	public void sethIHOID(String hIHOID) {
		setHIH_Oid(hIHOID);
	}
	public String getProviderNPI() {
		return providerNPI;
	}
	public void setProviderNPI(String providerNPI) {
		this.providerNPI = providerNPI;
	}
	public String getRcOid() {
		return rcOid;
	}
	public void setRcOid(String rcOid) {
		this.rcOid = rcOid;
	}
}
