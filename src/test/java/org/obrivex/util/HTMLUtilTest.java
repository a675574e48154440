/*
 * Tests the HTML helpers: splitting markup into text and tag tokens, inspecting single tags,
 * decoding and escaping text, and fetching content from a local HTTP server both while it runs and
 * after it stops.
 */
package org.obrivex.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class HTMLUtilTest {

    @Test
    public void parsing() {
        // Comments are dropped from the token list, so "b" and "d" stay separate tokens. The older
        // parser also ends with an empty token after a trailing tag.
        assertEquals(Arrays.asList("a", "<p class=\"x\">", "b", "d", "</p>", "e"),
                HTMLUtil.rawHtmlParse("a<p class=\"x\">b<!-- c -->d</p>e"));
        assertEquals(Arrays.asList("plain text"), HTMLUtil.rawHtmlParse("plain text"));
        assertEquals(Arrays.asList("a", "<b>", "c", "<i>", ""), HTMLUtil.oldRawHtmlParse("a<b>c<i>"));
    }
    
    @Test
    public void tagHelpers() {
        assertTrue(HTMLUtil.isTag("<p>"));
        assertFalse(HTMLUtil.isTag("p>"));
        assertFalse(HTMLUtil.isTag("<"));
        assertTrue(HTMLUtil.isSelfClosingTag("<br/>"));
        assertFalse(HTMLUtil.isSelfClosingTag("<br>"));
        assertTrue(HTMLUtil.isClosingTag("</p>"));
        assertFalse(HTMLUtil.isClosingTag("<p>"));
        assertTrue(HTMLUtil.isComment("<!-- x -->"));
        assertFalse(HTMLUtil.isComment("<p>"));
        // Tag names and inner tokens drop the angle brackets and the slash. Attribute values come
        // back without quotes, and a missing attribute or an input with no angle brackets gives
        // null.
        assertEquals("a", HTMLUtil.getTagName("<a href=\"x.html\">"));
        assertEquals("a", HTMLUtil.getTagName("</a>"));
        assertEquals(Arrays.asList("a", "href=\"x.html\"", "id=\"y\""), HTMLUtil.getTagInnerToken("<a href=\"x.html\" id=\"y\">"));
        assertEquals(Arrays.asList("br"), HTMLUtil.getTagInnerToken("<br/>"));
        assertEquals(Arrays.asList("p"), HTMLUtil.getTagInnerToken("</p>"));
        assertEquals("x.html", HTMLUtil.getTagAttribute("<a id=\"y\" href=\"x.html\">", "href"));
        assertNull(HTMLUtil.getTagAttribute("<a href=\"x.html\">", "id"));
        assertNull(HTMLUtil.getTagAttribute("a href=\"x.html\"", "href"));
    }
    
    @Test
    public void text() {
        // %20 and %41 decode to a space and A. Escaping puts a backslash before quotes and
        // backslashes and drops the CR LF pair.
        assertEquals("my file.txtA", HTMLUtil.htmlToString("my%20file.txt%41"));
        assertEquals("abc", HTMLUtil.removeWhitespace(" a\tb\r\nc "));
        assertEquals("a\\\"b\\\\cd", HTMLUtil.encodeHtmlString("a\"b\\c\r\nd"));
    }
    
    @Test
    public void network(@TempDir File folder) throws Exception {
        // Port 0 lets the system choose a free loopback port. The handler echoes the raw request
        // path followed by two non-ASCII characters encoded as UTF-8.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", (HttpExchange exchange) -> {
            byte[] body = (exchange.getRequestURI().getRawPath() + " \u00e9\u20ac").getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        });
        server.start();
        // The URL holds a literal space, which the expected text shows reaching the server as %20;
        // download is given the space already encoded.
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/a b.txt";
        String expected = "/a%20b.txt \u00e9\u20ac";
        try {
            assertEquals(expected, HTMLUtil.retrieveRawURLContent(url));
            assertArrayEquals(expected.chars().toArray(), HTMLUtil.retrieveUTFRawURLContent(url));
            // Only the ASCII prefix is compared for this variant, leaving the two multi-byte
            // characters unchecked.
            assertTrue(HTMLUtil.retrieveRawURLContentWithoutUTF(url).startsWith("/a%20b.txt "));
            File file = new File(folder, "copy.txt");
            HTMLUtil.download(url.replace(" ", "%20"), file.getPath());
            assertArrayEquals(expected.getBytes("UTF-8"), Files.readAllBytes(file.toPath()));
        } finally {
            server.stop(0);
        }
        // With the server stopped, each retrieval gives an empty result instead of throwing.
        assertEquals("", HTMLUtil.retrieveRawURLContent(url));
        assertEquals(0, HTMLUtil.retrieveUTFRawURLContent(url).length);
        assertEquals("", HTMLUtil.retrieveRawURLContentWithoutUTF(url));
    }

}
