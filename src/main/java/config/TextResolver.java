package config;

import java.io.Serializable;
import java.util.HashMap;

/**
 * What the editor opens on and remembers, sent in the Intent: the title of the page to open (key)
 * and, for each page title, the tab (title), the item or sub-tab (subtitle) and the item under that
 * sub-tab (detail) chosen there. A page with nothing saved answers "".
 */
public class TextResolver implements Serializable {

    public static class Entry implements Serializable {
        public String title = "", subtitle = "", detail = "";
    }

    public String key = "";
    public final HashMap<String, Entry> entries = new HashMap<>();

    public void put(String page, Entry entry) {
        entries.put(page, entry);
    }

    public Entry getRecord(String page) {
        return entries.get(page);
    }

    public void putRecord(String page, Entry entry) {
        entries.put(page, entry);
    }

    public void clearSaved(String page) {
        entries.remove(page);
    }

    public Entry entry(String page) {
        Entry entry = entries.get(page);
        if (entry == null) entries.put(page, entry = new Entry());
        return entry;
    }

    public String resolve(String page) {
        return entry(page).title;
    }

    public String getSavedTab(String page) {
        return entry(page).title;
    }

    public String getSavedTabName(String page) {
        return entry(page).title;
    }

    public void putSelectedTab(String page, String tab) {
        entry(page).title = tab;
    }

    public void saveTab(String page, String tab) {
        entry(page).title = tab;
    }

    public String getSelectedItem(String page) {
        return entry(page).subtitle;
    }

    public String getSelectedName(String page) {
        return entry(page).subtitle;
    }

    public String getSavedItem(String page) {
        return entry(page).subtitle;
    }

    public String getTabName(String page) {
        return entry(page).subtitle;
    }

    public void putSelectedItem(String page, String item) {
        entry(page).subtitle = item;
    }

    public void saveItem(String page, String item) {
        entry(page).subtitle = item;
    }

    public void putTabName(String page, String item) {
        entry(page).subtitle = item;
    }
}
