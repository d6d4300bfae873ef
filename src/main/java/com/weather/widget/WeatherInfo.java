/*
 * Gson target for weather JSON: the keys city, temperature and condition fill the matching fields.
 */
package com.weather.widget;

public class WeatherInfo {
    public String city;
    public int temperature;
    public String condition;
}
