/* Obfuscated name of NewbieGuide's Controller (dialect B; see the stand-in Controller). */
package com.app.hubert.guide.core;

public class b extends Controller {
    b(Builder builder) {
        super(builder);
    }

    /** remove */
    public void l() {
        remove();
    }
}
