/*
 * A dream interpretation: title, short description and the paragraphs of the reading.
 */
package com.landario.common_dealer.entity;

import java.util.List;

public class DreamDetailBean extends BaseEntity {
    public String title;
    public String des;
    public List<String> list;
}
