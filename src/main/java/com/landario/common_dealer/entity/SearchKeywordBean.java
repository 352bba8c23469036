/*
 * The suggested ringtone search keywords.
 */
package com.landario.common_dealer.entity;

import java.util.List;

public class SearchKeywordBean extends BaseEntity {
    public List<String> callRingKey;
}
