// A stand-in for the esMD gateway, for runs on this machine: it answers each CORE real-time request
// with a 999 computed from the X12 it received.
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.*;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Document;

public class EsmdGatewayStub {
	public static void main(String[] args) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", args.length > 0 ? Integer.parseInt(args[0]) : 8080), 0);
		server.createContext("/", exchange -> {
			try {
				Document request = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(exchange.getRequestBody());
				byte[] reply = ("<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\"><soap:Body>"
						+ "<core:COREEnvelopeRealTimeResponse xmlns:core=\"http://www.caqh.org/SOAP/WSDL/CORERule2.2.0.xsd\"><PayloadID>"
						+ request.getElementsByTagName("PayloadID").item(0).getTextContent() + "</PayloadID><Payload>"
						+ acknowledge(request.getElementsByTagName("Payload").item(0).getTextContent())
						+ "</Payload></core:COREEnvelopeRealTimeResponse></soap:Body></soap:Envelope>").getBytes("UTF-8");
				exchange.sendResponseHeaders(200, reply.length);
				exchange.getResponseBody().write(reply);
				exchange.close();
			} catch (Exception e) {
				throw new IOException(e);
			}
		});
		server.start();
	}

	static String acknowledge(String x12) {
		List<String> ids = new ArrayList<>();
		Map<String, String[]> segments = new HashMap<>();
		for (String segment : x12.split("~")) {
			String[] elements = segment.trim().split("\\*");
			ids.add(elements[0]);
			segments.putIfAbsent(elements[0], elements);
		}
		String[] gs = segments.get("GS"), st = segments.get("ST"), se = segments.get("SE");
		boolean accepted = Integer.parseInt(se[1]) == ids.indexOf("SE") - ids.indexOf("ST") + 1 && st[2].equals(se[2])
				&& gs[6].equals(segments.get("GE")[2]) && segments.get("ISA")[13].equals(segments.get("IEA")[2]);
		String code = accepted ? "A" : "R";
		// The real gateway's 999 follows the X12 999 standard. This stub returns a bare ST to SE
		// set with a fixed control number 0001 and no ISA/GS envelope. It judges acceptance only
		// by the SE count and by the matching control numbers, not by full segment syntax.
		return "ST*999*0001*005010X231A1~AK1*" + gs[1] + "*" + gs[6] + "*" + gs[8] + "~AK2*" + st[1] + "*" + st[2]
				+ "~IK5*" + code + "~AK9*" + code + "*1*1*" + (accepted ? 1 : 0) + "~SE*6*0001~";
	}
}
