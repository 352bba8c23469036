/*
 * One day of the almanac: date ("yyyy-MM-dd"), weekday, lunar date and year, zodiac year, and
 * what the day suits and avoids.
 */
package com.landario.common_dealer.entity;

public class CalendarBean extends BaseEntity {
    public String date;
    public String weekday;
    public String lunar;
    public String lunarYear;
    public String animalsYear;
    public String suit;
    public String avoid;
}
