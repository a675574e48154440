package org.obrivex.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Simple string-based helpers for HTML texts; not a full HTML parser,
 * so more complex structures are not handled.
 */

public class HTMLUtil {
    
    /**
     * This is the old 'naive' method used for reading raw HTML text,
     * splitting it at every '<' and '>'.
     */
    public static ArrayList<String> oldRawHtmlParse(String text) {
        // Each '<' starts a new token and each '>' ends one; text between tags becomes its own
        // token, and empty strings appear for adjacent tags or text edges.
        ArrayList<String> tokens = new ArrayList<String>();
        StringBuilder fin = new StringBuilder();
        for (int i = 0; i < text.length(); i ++) {
            char temp = text.charAt(i);
            if (temp == '<') {
                tokens.add(fin.toString());
                fin = new StringBuilder();
            }
            fin.append(temp);
            if (temp == '>') {
                tokens.add(fin.toString());
                fin = new StringBuilder();
            }
        }
        tokens.add(fin.toString());
        return tokens;
    }
    
    /**
     * Intended for use on raw HTML files only. Biased on using <>'s as tags.
     * Comment tags are skipped.
     */
    public static ArrayList<String> rawHtmlParse(String rawHtmlText) {
        // Index of the first '<' and of the last '>'; text outside them is kept as leading and
        // trailing tokens.
        int head = -1;
        int tail = -1;

        for (int i = 0; i < rawHtmlText.length(); i ++) {
            if (rawHtmlText.charAt(i) == '<') {
                head = i;
                break;
            }
        }
        
        for (int i = 0; i < rawHtmlText.length(); i ++) {
            int index = rawHtmlText.length() - 1 - i;
            if (rawHtmlText.charAt(index) == '>') {
                tail = index;
                break;
            }
        }
        
        ArrayList<String> fin = new ArrayList<String>();
        
        // With no '<' the whole text is one token; a '<' with no '>' later leaves tail at -1, so
        // substring throws.
        if (head == -1) {
            fin.add(rawHtmlText);
            return fin;
        }
        
        fin.add(rawHtmlText.substring(0, head));
        
        // Split on '<' leaves an empty first piece, which holds no '>' and is dropped.
        String[] headSplit = rawHtmlText.substring(head, tail + 1).split("\\<");

        for (String e : headSplit) {
            // Pieces without '>' are lost, as is any text after a second '>' in one piece.
            if (e.contains(">")) {
                String[] tailSplit = e.split(">");
                // Comment tags are left out, but text after them is still kept.
                if (!e.contains("!--")) {
                    fin.add("<" + tailSplit[0] + ">");
                }
                // The trailing text of a piece is kept only when nonempty; an empty last element
                // is already dropped by split.
                if (tailSplit.length >= 2 && !tailSplit[1].equals("")) {
                    fin.add(tailSplit[1]);
                }
            }
        }
        
        // Always added, so an empty string ends the list when the text ends with '>'.
        fin.add(rawHtmlText.substring(tail + 1, rawHtmlText.length()));
        return fin;
    }
    
    /**
     * This method is used for decoding URL-encoded text, letting the
     * file names in HTML texts translate into the corresponding
     * character strings.
     * For Example, substring "%20" will be decoded as a whitespace
     */
    public static String htmlToString(String text) {
        char[] chars = text.toCharArray();
        StringBuilder fin = new StringBuilder();
        for (int i = 0; i < chars.length; i ++) {
            char cur = chars[i];
            if (cur == '%') {
                // Each '%' consumes the next two chars as hex; a '%' within the last two chars
                // throws StringIndexOutOfBoundsException, bad hex throws NumberFormatException.
                int val = Integer.parseInt("" + text.charAt(i + 1) + text.charAt(i + 2), 16);
                // Each escape yields one char, so multi-byte UTF-8 sequences become separate chars
                // rather than one decoded character.
                fin.append((char)val);
                i += 2;
            } else {
                fin.append(cur);
            }
        }
        return fin.toString();
    }
    
    public static String removeWhitespace(String in) {
        char[] chars = in.toCharArray();
        StringBuilder fin = new StringBuilder();
        for (char e : chars) {
            if (!Character.isWhitespace(e)) {
                fin.append(e);
            }
        }
        return fin.toString();
    }
    
    /**
     * Retrieves the text content at the given URL.
     * Spaces in the URL are replaced with "%20"; returns "" on failure.
     * Encoding Format = UTF-8
     * Type = String
     */
    public static String retrieveRawURLContent(String url) {
        // replaceAll takes a regex; a single space has no special meaning there.
        String temp = url.replaceAll(" ", "%20");
        StringBuilder fin = new StringBuilder();
        try {
            URL link = new URL(temp);
            URLConnection connection = link.openConnection();
            // Reads one char at a time until the stream ends, then closes the reader.
            try (InputStreamReader reader = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
                while (true) {
                    int c = reader.read();
                    if (c < 0) break;
                    fin.append((char)c);
                }
            }
        } catch (Exception e) {
            return "";
        }
        return fin.toString();
    }
    
    /**
     * Returns the values of all chars read as UTF-8 from the given URL;
     * an empty array on failure.
     */
    public static int[] retrieveUTFRawURLContent(String url) {
        String temp = url.replaceAll(" ", "%20");
        ArrayList<Integer> fin = new ArrayList<Integer>();
        try {
            URL link = new URL(temp);
            URLConnection connection = link.openConnection();
            try (InputStreamReader reader = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
                while (true) {
                    int c = reader.read();
                    if (c < 0) break;
                    fin.add(c);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new int[0];
        }
        int[] res = new int[fin.size()];
        for (int i = 0; i < fin.size(); i ++) {
            res[i] = fin.get(i);
        }
        return res;
    }
    
    /**
     * Retrieves the text content at the given URL.
     * Spaces in the URL are replaced with "%20"; returns "" on failure.
     * Encoding Format = platform default charset
     * Type = String
     */
    public static String retrieveRawURLContentWithoutUTF(String url) {
        String temp = url.replaceAll(" ", "%20");
        StringBuilder fin = new StringBuilder();
        try {
            URL link = new URL(temp);
            URLConnection connection = link.openConnection();
            // Uses the platform default charset, so results differ between machines for non-ASCII
            // content.
            try (InputStreamReader reader = new InputStreamReader(connection.getInputStream())) {
                while (true) {
                    int c = reader.read();
                    if (c < 0) break;
                    fin.append((char)c);
                }
            }
        } catch (Exception e) {
            return "";
        }
        return fin.toString();
    }

    /** A whole tag = <....>, opening or closing, separated */
    public static boolean isTag(String s) {
        if (s.length() < 2) return false;
        if (s.charAt(0) == '<' && s.charAt(s.length() - 1) == '>') return true;
        return false;
    }
    
    /** E.g. <br/> */
    public static boolean isSelfClosingTag(String s) {
        if (!isTag(s)) return false;
        // Only called after isTag, so length is at least 2 and the index is valid; "</>" also
        // counts.
        if (s.charAt(s.length() - 2) == '/') return true;
        return false;
    }
    
    /** E.g. </html> */
    public static boolean isClosingTag(String s) {
        if (s.length() < 2) return false;
        if (s.charAt(0) == '<' && s.charAt(s.length() - 1) == '>'
            && s.charAt(1) == '/') return true;
        return false;
    }
    
    public static String getTagName(String tag) {
        String rest = null;
        // Caller must pass a tag of at least 2 chars; an empty name such as "<>" makes nextToken
        // throw NoSuchElementException.
        if (tag.charAt(1) == '/') {
            rest = tag.substring(2, tag.length() - 1);
        } else {
            rest = tag.substring(1, tag.length() - 1);
        }
        StringTokenizer st1 = new StringTokenizer(rest);
        return st1.nextToken();
    }

    public static ArrayList<String> getTagInnerToken(String tag) {
        String rest = null;
        if (tag.charAt(1) == '/') {
            rest = tag.substring(2, tag.length() - 1);
        } else {
            if (!isSelfClosingTag(tag)) {
                rest = tag.substring(1, tag.length() - 1);
            } else {
                // Drops the trailing "/>" so "<br/>" yields "br".
                rest = tag.substring(1, tag.length() - 2);
            }
        }
        StringTokenizer st1 = new StringTokenizer(rest);
        ArrayList<String> fin = new ArrayList<String>();
        while(st1.hasMoreTokens()) {
            fin.add(st1.nextToken());
        }
        return fin;
    }
    
    /**
     * We assume that the HTML file format is valid and each 
     * attribute is contained inside "" marks.
     */
    public static String getTagAttribute(String tag, String attribute) {
        if (!isTag(tag)) return null;
        String rest = null;
        if (tag.charAt(1) == '/') {
            rest = tag.substring(2, tag.length() - 1);
        } else {
            rest = tag.substring(1, tag.length() - 1);
        }
        StringTokenizer st1 = new StringTokenizer(rest);
        while(st1.hasMoreTokens()) {
            String curToken = st1.nextToken();
            // Matches only tokens starting with the attribute name; a quoted value containing
            // spaces is cut at the first space.
            if (curToken.startsWith(attribute + "=")) {
                // Skips "name=" plus the opening quote and drops the last char, so href="a.html"
                // gives a.html; an unquoted value loses its first and last characters.
                return curToken.substring(attribute.length() + 2, 
                        curToken.length() - 1);
            }
        }
        return null;
    }
    
    public static boolean isComment(String s) {
        if (isTag(s)) {
            return (s.charAt(1) == '!');
        }
        return false;
    }
    
    /**
     * Copy a web file or text to local
     */
    public static void download(String url, String fileName) throws Exception{
        try (BufferedInputStream in = new BufferedInputStream(new URL(url).openStream());
                BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(fileName))) {
            byte data[] = new byte[1024];
            int count;
            // Copies in 1024-byte chunks; both streams are closed, also on an exception.
            while ((count = in.read(data, 0, data.length)) != -1) {
             out.write(data, 0, count);
            }
        }
    }

    /**
     * Drops line breaks and escapes backslashes and double quotes.
     */
    public static String encodeHtmlString(String text) {
        StringBuilder fin = new StringBuilder();
        for (char e : text.toCharArray()) {
            // Line breaks are removed rather than escaped, so the text becomes one line.
            if (e == '\n' || e == '\r') continue;
            if (e == '\\') {
                fin.append('\\');
                fin.append('\\');
            }
            else if (e == '"') {
                fin.append('\\');
                fin.append('"');
            }
            else {
                fin.append(e);
            }
        }
        return fin.toString();
    }
    
}
