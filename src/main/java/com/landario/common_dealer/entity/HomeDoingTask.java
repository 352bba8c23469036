/*
 * A task the user is doing, as the home page recommends it: icon, title and reward text.
 */
package com.landario.common_dealer.entity;

public class HomeDoingTask extends BaseEntity {
    private String icon;
    private String title;
    private String reward;

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getReward() {
        return reward;
    }
}
