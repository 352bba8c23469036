/* Obfuscated name of httpclient's Header (served, cz.msebera httpclient 4.5.8), as the code's handler signatures take it. */
package cz.msebera.android.httpclient;

public interface d extends Header {

    /** The real headers under this name. */
    static d[] of(Header[] headers) {
        if (headers == null) {
            return null;
        }
        d[] result = new d[headers.length];
        for (int i = 0; i < headers.length; i++) {
            Header header = headers[i];
            result[i] = new d() {
                @Override
                public String getName() {
                    return header.getName();
                }

                @Override
                public String getValue() {
                    return header.getValue();
                }

                @Override
                public HeaderElement[] getElements() throws ParseException {
                    return header.getElements();
                }
            };
        }
        return result;
    }
}
