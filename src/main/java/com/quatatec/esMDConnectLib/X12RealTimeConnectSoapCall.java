/*
 * Builds a SOAP 1.2 envelope as one string and POSTs it to the HIH esMD URL with
 * HttpURLConnection. The header holds a SAML assertion with the issuer and three attributes. The
 * body is a CAQH CORE 2.2.0 real-time request whose Payload carries the X12 text inside CDATA. The
 * response XML is parsed and the text of its first Payload element is returned.
 */
package com.quatatec.esMDConnectLib;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.UUID;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Sends an X12 payload to the esMD gateway as a CORE real-time SOAP request; returns the reply's Payload.
 */
public class X12RealTimeConnectSoapCall {
	public String submit(X12Submission x12metadata, String ediPayload) throws Exception {
		// PayloadType is fixed to the 278 request, so every payload is labelled a 278. Each call
		// gets a fresh random PayloadID and an ISO-8601 UTC TimeStamp ending in Z.
		String envelope = "<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\"><soap:Header>"
				+ "<saml:Assertion xmlns:saml=\"urn:oasis:names:tc:SAML:2.0:assertion\">"
				+ "<saml:Issuer Format=\"urn:oasis:names:tc:SAML:1.1:nameid-format:X509SubjectName\">" + x12metadata.getIssuer() + "</saml:Issuer>"
				+ "<saml:AttributeStatement>" + attribute("HIH_Name", x12metadata.getHIH_Name())
				+ attribute("HIH_Description", x12metadata.getHIH_Description()) + attribute("ProviderNPI", x12metadata.getProviderNPI())
				+ "</saml:AttributeStatement></saml:Assertion></soap:Header><soap:Body>"
				+ "<core:COREEnvelopeRealTimeRequest xmlns:core=\"http://www.caqh.org/SOAP/WSDL/CORERule2.2.0.xsd\">"
				+ "<PayloadType>X12_278_Request_005010X217E1_2</PayloadType><ProcessingMode>RealTime</ProcessingMode>"
				+ "<PayloadID>" + UUID.randomUUID() + "</PayloadID><TimeStamp>" + Instant.now() + "</TimeStamp>"
				+ "<SenderID>" + x12metadata.getHIH_Oid() + "</SenderID><ReceiverID>" + x12metadata.getRcOid() + "</ReceiverID>"
				+ "<CORERuleVersion>2.2.0</CORERuleVersion><Payload><![CDATA[" + ediPayload + "]]></Payload>"
				+ "</core:COREEnvelopeRealTimeRequest></soap:Body></soap:Envelope>";
		HttpURLConnection connection = (HttpURLConnection) new URL(x12metadata.getHIH_Esmd_Url()).openConnection();
		connection.setRequestMethod("POST");
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "application/soap+xml; charset=UTF-8");
		// The stream must be written and closed before getInputStream reads the reply. For HTTP
		// statuses of 400 and above, getInputStream throws an IOException, so a fault reply
		// surfaces as an exception and is never parsed.
		try (OutputStream out = connection.getOutputStream()) {
			out.write(envelope.getBytes(StandardCharsets.UTF_8));
		}
		// The default factory is not namespace aware, so this matches elements whose raw tag name
		// is exactly Payload. If none exists, item(0) is null and getTextContent throws a
		// NullPointerException.
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(connection.getInputStream())
				.getElementsByTagName("Payload").item(0).getTextContent();
	}
	/**
	 * A null value is concatenated as the text null.
	 */
	private String attribute(String name, String value) {
		return "<saml:Attribute Name=\"" + name + "\"><saml:AttributeValue>" + value + "</saml:AttributeValue></saml:Attribute>";
	}
}
