/*
 * The ringtone catalogue: sections (cols), each with its id, name and songs.
 */
package com.landario.common_dealer.entity;

import java.util.List;

public class RingBean extends BaseEntity {
    public List<ColsBeanX> cols;

    public static class ColsBeanX extends BaseEntity {
        public String id;
        public String name;
        public List<ColsBeanX> cols;
    }
}
