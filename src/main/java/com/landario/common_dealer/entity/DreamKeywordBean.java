/*
 * A dream keyword found by a search: its id (to open the reading) and title.
 */
package com.landario.common_dealer.entity;

public class DreamKeywordBean extends BaseEntity {
    public String id;
    public String title;
}
