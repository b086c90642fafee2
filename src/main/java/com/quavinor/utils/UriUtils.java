/*
 * Parses and compares URI query strings, and builds URIs for deep links. getQueryParameters maps
 * each decoded key to the list of its values in order. For a key named "url" it also folds the
 * nested URL's own query parameters into the same map. areUrisEqual compares two URIs by these
 * maps. The other helpers wrap a decoded link under the deeplink scheme, cut a URL down to
 * protocol and host, or return a URL unchanged.
 */
package com.quavinor.utils;

import android.net.Uri;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UriUtils {

    /**
     * Returns a raw Map from String to List. A URI with no query gives an empty map, and on any
     * exception the entries gathered so far are returned.
     */
    public static Map getQueryParameters(Uri uri) {
        Map queryMap = new HashMap();
        try {
            String query = uri.getEncodedQuery();
            if (!TextUtils.isEmpty(query)) {
                String[] pairs = query.split("&");
                for (String pair : pairs) {
                    // The limit of 2 keeps later '=' signs in the value: "a=b=c" gives key a and
                    // value "b=c". A pair with no '=' gives a null value.
                    String[] keyAndValue = pair.split("=", 2);
                    String key = null;
                    String value = null;
                    if (keyAndValue.length >= 1) {
                        key = Uri.decode(keyAndValue[0]);
                    }
                    if (keyAndValue.length >= 2) {
                        value = Uri.decode(keyAndValue[1]);
                    }
                    if (key != null && key.equals("url") && value != null) {
                        // The nested url is decoded twice before its query is read
                        String decodeQuery = URLDecoder.decode(URLDecoder.decode(value, "UTF-8"), "UTF-8");
                        // Nested keys and values are stored as they appear, with no further
                        // decoding. They share the map with the outer keys, so an outer and a
                        // nested key of the same name pool their values.
                        Uri decodeQuery_uri = Uri.parse(decodeQuery);
                        String encodedQuery_of_decodeQuery_uri = decodeQuery_uri.getEncodedQuery();
                        String[] nestedPairs;
                        if (!TextUtils.isEmpty(encodedQuery_of_decodeQuery_uri)) {
                            nestedPairs = encodedQuery_of_decodeQuery_uri.split("&");

                            for (String nestedPair : nestedPairs) {
                                String[] nestedKeyAndValue = nestedPair.split("=", 2);
                                String d_key = null;
                                String d_value = null;
                                if (nestedKeyAndValue.length >= 1) {
                                    d_key = nestedKeyAndValue[0];
                                }
                                if (nestedKeyAndValue.length >= 2) {
                                    d_value = nestedKeyAndValue[1];
                                }
                                if (!TextUtils.isEmpty(d_key)) {
                                    List list = (List) queryMap.get(d_key);
                                    if (!queryMap.containsKey(d_key)) {
                                        list = new ArrayList();
                                        queryMap.put(d_key, list);
                                    }
                                    list.add(d_value);
                                }
                            }
                        }
                    }

                    // Empty keys are skipped: "a=1&a=2&=3" gives {a:[1,2]}. The "url" key itself
                    // is also stored here, with its value decoded once.
                    if (!TextUtils.isEmpty(key)) {
                        List list = (List) queryMap.get(key);
                        if (!queryMap.containsKey(key)) {
                            list = new ArrayList();
                            queryMap.put(key, list);
                        }
                        list.add(value);
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.logError(e);
        }
        return queryMap;
    }

    public static boolean areUrisEqual(Uri uri1, Uri uri2) {
        // Equal when both maps hold the same keys with the same values in the same order per key;
        // the order between different keys does not matter.
        return getQueryParameters(uri1).equals(getQueryParameters(uri2));
    }

    // Wraps the decoded deep link in a "deeplink://" uri, adding "?" when it has no query part
    public static Uri getNonOpaqueUri(String deepLinkUrl) {
        Uri uri = null;
        try {
            if (deepLinkUrl != null) {
                if (deepLinkUrl.contains("?")) {
                    uri = Uri.parse("deeplink://" + URLDecoder.decode(deepLinkUrl, "UTF-8"));
                } else {
                    uri = Uri.parse("deeplink://" + "?" + URLDecoder.decode(deepLinkUrl, "UTF-8"));
                }
            }
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            // A link that cannot be decoded (a "%" without two hex digits) yields null, as does a
            // null input.
            return null;
        }
        return uri;
    }

    public static String getBaseUrl(String url) {
        try {
            URL link = new URL(url);
            return link.getProtocol() + "://" + link.getHost();
        } catch (MalformedURLException exception) {
            exception.printStackTrace();
        }
        return "";
    }

    public static String getWebViewUrlAsPerConfig(String url) {
        // Returns the given URL unchanged.
        return url;
    }
}
