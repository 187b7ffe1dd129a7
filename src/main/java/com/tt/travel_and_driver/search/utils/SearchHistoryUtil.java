/*
 * Keeps a most-recent-first list of AddressBean entries, stored as JSON under searchHistoryKey
 * through TravelSpUtils. The history field is filled from storage when the object is built. add
 * and remove edit that in-memory list and then write the whole list back through saveHistory.
 * getHistory rereads storage instead of returning the field.
 */
package com.tt.travel_and_driver.search.utils;

import static com.tt.travel_and_driver.search.config.SearchHistoryConfig.maxHistorySize;
import static com.tt.travel_and_driver.search.config.SearchHistoryConfig.searchHistoryKey;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tt.travel_and_driver.base.utils.TravelSpUtils;
import com.tt.travel_and_driver.member.order.bean.AddressBean;

import java.util.LinkedList;
import java.util.List;

public class SearchHistoryUtil {

    public List<AddressBean> history = loadHistory();

    /**
     * Returns null, not an empty list, when nothing is stored. This is why add and remove check
     * the list with CollectionUtils.isNotEmpty before using it.
     */
    public final List<AddressBean> loadHistory() {
        String searchHistory = TravelSpUtils.getString(searchHistoryKey);
        if (!StringUtils.isEmpty(searchHistory)) {
            Gson gson = new Gson();
            return gson.fromJson(searchHistory, new TypeToken<List<AddressBean>>() {
            }.getType());
        }
        return null;
    }

    /**
     * 增加历史记录搜索
     */
    public void add(AddressBean data) {
        // Two entries count as duplicates when their address strings are equal. A match is removed
        // so the re-added item moves to the front instead of appearing twice.
        int currentDataIndex = -1;
        if (CollectionUtils.isNotEmpty(history)) {
            for (int i = 0; i < history.size(); i++) {
                if (history.get(i).getAddress().equals(data.getAddress())) {
                    currentDataIndex = i;
                    break;
                }
            }
            if (-1 != currentDataIndex) {
                history.remove(currentDataIndex);
            }
        } else {
            history = new LinkedList<>();
        }

        // Example: with 10 entries and a new address, the list grows to 11 with the new entry at
        // index 0, and the last, oldest entry is dropped, leaving 10. Re-adding an existing
        // address leaves the size unchanged.
        history.add(0, data);
        if (history.size() > maxHistorySize) {
            history.remove(history.size() - 1);
        }
        saveHistory();
    }

    public final void saveHistory() {
        Gson gson = new Gson();
        String json = gson.toJson(history);
        TravelSpUtils.put(searchHistoryKey, json);
    }

    public List<AddressBean> getHistory() {
        return loadHistory();
    }

    public void remove(AddressBean data) {
        int currentDataIndex = -1;
        if (CollectionUtils.isNotEmpty(history)) {
            for (int i = 0; i < history.size(); i++) {
                if (history.get(i).getAddress().equals(data.getAddress())) {
                    currentDataIndex = i;
                    break;
                }
            }
            if (-1 != currentDataIndex) {
                history.remove(currentDataIndex);
            }
        }

        // Storage is rewritten even when no entry matched.
        saveHistory();
    }
}
