/* Obfuscated name of NewbieGuide's Controller (dialect A; see the stand-in Controller). The guide hands out this one, so it fits both dialects. */
package com.app.hubert.guide.core;

public class b_2 extends b {
    b_2(Builder builder) {
        super(builder);
    }
}
