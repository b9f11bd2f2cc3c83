/*
 * Runs App.main end to end against an in-process HttpServer on a free loopback port, having set
 * esmd.url to that server's address. System.out is swapped to capture what App prints. The handler
 * records the raw request and answers with a minimal envelope whose Payload is a 999. The asserts
 * check the request's 278, OIDs and subject name, and that only that Payload was printed.
 */
package com.quatatec.esMDConnectLib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import org.junit.Test;

public class AppTest {
	@Test
	public void mainSubmitsThe278AndPrintsTheReplyPayload() throws Exception {
		// A one-element array lets the lambda, which can only capture effectively final locals,
		// hand back the request body.
		String[] request = new String[1];
		// Port 0 makes the OS choose a free port, which is read back for the URL.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			request[0] = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
			byte[] reply = "<Envelope><Payload>ST*999*0001~</Payload></Envelope>".getBytes("UTF-8");
			exchange.sendResponseHeaders(200, reply.length);
			exchange.getResponseBody().write(reply);
			exchange.close();
		});
		server.start();
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		System.setProperty("esmd.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
		try {
			App.main(new String[0]);
		} finally {
			System.setOut(console);
			server.stop(0);
		}
		assertTrue(request[0].contains("ST*278*121901*005010X217~"));
		assertTrue(request[0].contains("<SenderID>2.16.840.1.113883.3.6037.3</SenderID><ReceiverID>2.16.840.1.113883.13.34.110.1.110.15</ReceiverID>"));
		assertTrue(request[0].contains(">cn=valtest.example, o=\"Example Org, LLC.\", l=Anytown, st=Anystate, c=US</"));
		assertEquals("ST*999*0001~", printed.toString().trim());
	}
}
