/*
 * Runs one sample submission. It fills an X12Submission with sender details, the eSMD endpoint,
 * provider NPI, recipient OID and certificate issuer. It then passes that object and a fixed X12
 * 278 text to X12RealTimeConnectSoapCall.submit and prints what comes back. Every value is
 * hard-coded except the endpoint, which can be overridden at launch.
 */
package com.quatatec.esMDConnectLib;

public class App 
{
    public static void main( String[] args ) throws Exception
    {
    	String HIH_Name="Example Test HIH";
    	String HIH_Oid="2.16.840.1.113883.3.6037.3";
    	String HIH_Description="Test Hih Oid to create the data"; 
    	// The esmd.url system property, set with -Desmd.url on the java command line, replaces
    	// this default endpoint; without it the built-in address is used.
    	String HIH_Esmd_Url=System.getProperty("esmd.url", "https://203.0.113.10:443/Gateway/DocumentSubmission/1_1/DocumentRepositoryXDR_Service");
    	
    	// All fields are set here before the single submit call at the end, so changes to these
    	// values take effect only through this object.
    	X12Submission x12metadata=new X12Submission();
    	x12metadata.setEsmd_Url(HIH_Esmd_Url);
    	x12metadata.setHih_Desp(HIH_Description);
    	x12metadata.setHih_Name(HIH_Name);
    	x12metadata.sethIHOID(HIH_Oid);
    	x12metadata.setProviderNPI("1234567890");
    	x12metadata.setRcOid("2.16.840.1.113883.13.34.110.1.110.15");
    	// The issuer is a distinguished-name string; the organization value is quoted because it
    	// contains a comma, which would otherwise end that attribute early.
    	x12metadata.setIssuer("cn=valtest.example, o=\"Example Org, LLC.\", l=Anytown, st=Anystate, c=US");
    	
    	X12RealTimeConnectSoapCall soapCall=new X12RealTimeConnectSoapCall();
    	// Sample X12 278 prior authorization request
    	String ediPayload="ISA*00*          *00*          *ZZ*360373         *ZZ*111222001      *190813*1235*+*00501*000121901*0*T*:~\r\n" + 
    			"GS*HI*360373*111222001*20190813*1235*121901*X*005010X217~\r\n" + 
    			"ST*278*121901*005010X217~\r\n" + 
    			"BHT*0007*13*000121901*20190813*123509~\r\n" + 
    			"HL*1**20*1~\r\n" + 
    			"NM1*X3*2*CGS*****PI*15004~\r\n" + 
    			"HL*2*1*21*1~\r\n" + 
    			"NM1*1P*2*Sample Home Health*****XX*1000000001~\r\n" + 
    			"N3*100 Main St 101~\r\n" + 
    			"N4*Anytown*IL*60000~\r\n" + 
    			"PER*IC*Jon Dow*TE*5555555555~\r\n" + 
    			"HL*3*2*22*1~\r\n" + 
    			"NM1*IL*1*Doe*John****MI*000000000A~\r\n" + 
    			"N3*200 Sample Rd~\r\n" + 
    			"N4*Sampletown*CO*80000~\r\n" + 
    			"DMG*D8*19400101*M~\r\n" + 
    			"HL*4*3*EV*1~\r\n" + 
    			"UM*HS*I**32:A~\r\n" + 
    			"DTP*AAH*RD8*20190105-20190305~\r\n" + 
    			"HI*ABK:G1221~\r\n" + 
    			"PWK*77*FX***AC*CMSSPRACHATACHCNTLNJL1VA190813123509619~\r\n" + 
    			"NM1*DK*1*Smith*Jane****XX*1000000002~\r\n" + 
    			"N3*300 Oak St~\r\n" + 
    			"N4*Othertown*IL*60001~\r\n" + 
    			"NM1*71*1*Smith*Jane****XX*1000000002~\r\n" + 
    			"N3*300 Oak St~\r\n" + 
    			"N4*Othertown*IL*60001~\r\n" + 
    			"NM1*FA*2*Sample Home Health*****XX*1000000001~\r\n" + 
    			"N3*100 Main St 101~\r\n" + 
    			"N4*Anytown*IL*60000~\r\n" + 
    			"HL*5*4*SS*0~\r\n" + 
    			"SV2**HC:G0299**UN*5~\r\n" + 
    			"PWK*77*FX***AC*CMSSPRACHATACHCNTLNJL1VA190813123509619~\r\n" + 
    			"SE*32*121901~\r\n" + 
    			"GE*1*121901~\r\n" + 
    			"IEA*1*000121901~";
    	// main declares throws Exception, so any failure from submit ends the run with a stack
    	// trace and nothing is printed.
    	System.out.println(soapCall.submit(x12metadata, ediPayload));
    }
}
