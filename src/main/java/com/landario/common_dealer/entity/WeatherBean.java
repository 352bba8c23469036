/*
 * The weather for a city: now (temperature, info) and the coming days.
 */
package com.landario.common_dealer.entity;

import java.util.List;

public class WeatherBean extends BaseEntity {
    public String city;
    public Realtime realtime;
    public List<Future> future;

    public static class Realtime extends BaseEntity {
        public String temperature;
        public String info;
    }

    public static class Future extends BaseEntity {
        public String date;
        public String temperature;
        public String weather;
    }
}
