/*
 * Shared constants for search history: the most entries to keep, and the storage keys for address
 * searches and cross-city address searches.
 */
package com.tt.travel_and_driver.search.config;

public interface SearchHistoryConfig {
    /**
     * 历史记录的最大长度
     */
    int maxHistorySize = 10;
    /**
     * 地址搜索历史记录的key
     */
    String searchHistoryKey = "searchAdreeeHistoryKey";

    /**
     * 跨城地址搜索历史记录的key
     */
    String interCitySearchHistoryKey = "interCitySearchAdreeeHistoryKey";
}
