/*
 * Parses a JSON ad configuration into three lists: ad sources with their placements, ad positions
 * with flat string parameter maps, and strategies holding sid and rate lists. The static parse
 * method builds a fresh AdConfig and passes each element of the three top-level arrays to the
 * matching nested parseJson. Elements that throw are logged and skipped, so one bad entry does not
 * abort the whole load. A config is returned only when all three arrays are present and non-empty;
 * the debug flag is optional.
 */
package adconfig;

import app.feed.api.callback.AdLogger;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdConfig {
  public final AdSourceList adSources = new AdSourceList();
  public final AdPositionList adPositions = new AdPositionList();
  public final StrategyList strategys = new StrategyList();
  public boolean debug = false;

  public static class AdSource {
    public String name;
    public final ArrayList<Placement> placements = new ArrayList<Placement>();

    /**
     * Returns true only when a "placements" key exists, even if that array is empty or every entry
     * fails. AdConfig.parse keeps a source only on true. A placement that throws is skipped, so
     * the list can be shorter than the JSON array.
     */
    public boolean parseJson(JSONObject jsonObj) {
      this.name = AdLogger.getString(jsonObj, "name", "");
      final String appid = AdLogger.getString(jsonObj, "appid", "");
      final String appkey = AdLogger.getString(jsonObj, "appkey", "");
      if (jsonObj.has("placements")) {
        try {
          final JSONArray array = jsonObj.getJSONArray("placements");
          for (int i = 0; i < array.length(); i++) {
            try {
              final Placement placement = new Placement();
              // The name was read first so that each placement can record which source owns it.
              placement.adSourceName = this.name;
              placement.parseJson(array.getJSONObject(i));
              this.placements.add(placement);
            } catch (JSONException e) {
              e.printStackTrace();
            }
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
        return true;
      }
      return false;
    }
  }

  public static class AdSourceList extends ArrayList<AdSource> {}

  public static class Placement {
    public String code;
    public int ecpm;
    public String type;
    public String sid;
    public String adSourceName;

    public String getType() {
      return this.type;
    }

    /**
     * Always returns true; only code, type, sid and ecpm are stored, with -1 passed to
     * AdLogger.getInt for ecpm.
     */
    public boolean parseJson(JSONObject jsonObj) {
      this.code = AdLogger.getString(jsonObj, "code", "");
      this.type = AdLogger.getString(jsonObj, "type", "");
      final String adunitid = AdLogger.getString(jsonObj, "unitid", "");
      this.sid = AdLogger.getString(jsonObj, "sid", "");
      final int priority = AdLogger.getInt(jsonObj, "priority", -1);
      this.ecpm = AdLogger.getInt(jsonObj, "ecpm", -1);
      return true;
    }
  }

  public static class AdPosition {
    public String name;
    public String type;
    public int rate;
    public String strategy;
    /**
     * Holds every field as a string, plus each extraparam entry, so callers can read one map.
     */
    public final HashMap<String, String> params = new HashMap<String, String>();
    public HashMap<String, String> extraParams = null;

    public String getType() {
      return this.type;
    }

    public boolean parseJson(JSONObject jsonObj) {
      this.name = AdLogger.getString(jsonObj, "name", "");
      this.type = AdLogger.getString(jsonObj, "type", "");
      this.strategy = AdLogger.getString(jsonObj, "strategy", "");
      this.rate = AdLogger.getInt(jsonObj, "rate", 100);
      this.params.put("name", this.name);
      this.params.put("type", this.type);
      this.params.put("strategy", this.strategy);
      this.params.put("rate", "" + this.rate);

      if (jsonObj.has("extraparam")) {
        try {
          // Created before the lookup. If "extraparam" is not a JSON object, the map is left empty
          // rather than null; without the key it stays null.
          this.extraParams = new HashMap<String, String>();
          final JSONObject extraparamJ = jsonObj.getJSONObject("extraparam");
          final JSONArray keys = extraparamJ.names();
          String key = null;
          if (keys != null) {
            for (int i = 0, len = keys.length(); i < len; i++) {
              key = keys.getString(i);
              // Each entry goes into both maps, and a key such as "rate" overwrites the base entry
              // in params. Example: rate 100 with extraparam {"rate":"50"} leaves the int field at
              // 100 but params "rate" at "50".
              this.extraParams.put(key, extraparamJ.getString(key));
              this.params.put(key, extraparamJ.getString(key));
            }
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
      return true;
    }
  }

  public class AdPositionList extends ArrayList<AdPosition> {}

  public static class Strategy {
    public final ArrayList<Integer> rates = new ArrayList<Integer>();
    public final ArrayList<String> sids = new ArrayList<String>();

    /**
     * Always returns true. Without a "sids" array the exception is caught before "rates" is read,
     * so both lists stay empty. A bad rate element stops the loop and keeps the rates read so far.
     * The code does not check that the two lists have the same length.
     */
    public boolean parseJson(JSONObject jsonObj) {
      final String name = AdLogger.getString(jsonObj, "name", "");
      try {
        final JSONArray sidArray = jsonObj.getJSONArray("sids");
        for (int i = 0; i < sidArray.length(); i++) {
          this.sids.add(sidArray.getString(i));
        }
        if (jsonObj.has("rates")) {
          final JSONArray rateArray = jsonObj.getJSONArray("rates");
          for (int i = 0; i < rateArray.length(); i++) {
            this.rates.add(Integer.valueOf(rateArray.getInt(i)));
          }
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
      return true;
    }
  }

  public static class StrategyList extends ArrayList<Strategy> {}

  /**
   * Returns null for null or empty input, for unparsable JSON, and when any of the three arrays is
   * missing or empty. Example: one source, one strategy and "adPositions": [] leave adPositionsRet
   * false, so the result is null.
   */
  public static AdConfig parse(String json) {
    if (TextUtils.isEmpty(json)) {
      return null;
    }
    final AdConfig ret = new AdConfig();
    boolean adSourcesRet = false;
    boolean adPositionsRet = false;
    boolean strategysRet = false;
    try {
      final JSONObject mainJson = new JSONObject(json);
      if (mainJson.has("adSources")) {
        final JSONArray array = mainJson.getJSONArray("adSources");
        ret.adSources.clear();
        for (int i = 0; i < array.length(); i++) {
          try {
            final AdSource source = new AdSource();
            if (source.parseJson(array.getJSONObject(i))) {
              ret.adSources.add(source);
            }
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }
        // Success depends on the array length, not on how many sources were kept, so an array
        // whose sources all lack "placements" still counts.
        if (array.length() > 0) adSourcesRet = true;
      } else {
        adSourcesRet = false;
      }

      adPositionsRet = false;
      if (mainJson.has("adPositions")) {
        final JSONArray array = mainJson.getJSONArray("adPositions");
        ret.adPositions.clear();
        for (int i = 0; i < array.length(); i++) {
          try {
            final AdPosition position = new AdPosition();
            position.parseJson(array.getJSONObject(i));
            ret.adPositions.add(position);
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }
        if (array.length() > 0) adPositionsRet = true;
      } else {
        adPositionsRet = false;
      }

      strategysRet = false;
      if (mainJson.has("strategys")) {
        final JSONArray array = mainJson.getJSONArray("strategys");
        ret.strategys.clear();
        for (int i = 0; i < array.length(); i++) {
          try {
            final Strategy strategy = new Strategy();
            strategy.parseJson(array.getJSONObject(i));
            ret.strategys.add(strategy);
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }
        if (array.length() > 0) strategysRet = true;
      } else {
        strategysRet = false;
      }

      // Read after the arrays, so a non-integer "debug" goes to the catch while the flags already
      // set still let the config return. Only the value 1 turns debug on.
      if (mainJson.has("debug")) {
        ret.debug = mainJson.getInt("debug") == 1;
      }
      if (mainJson.has("userLabel")) {
        final String userLabel = mainJson.getString("userLabel");
      }
      if (mainJson.has("sid")) {
        final String sid = mainJson.getString("sid");
      }
      if (mainJson.has("md5")) {
        final String md5 = mainJson.getString("md5");
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }

    return (adSourcesRet && adPositionsRet && strategysRet) ? ret : null;
  }
}
