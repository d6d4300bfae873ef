package com.lib.request;

import com.google.gson.JsonArray;

/**
 * Holds a parsed response: a version string and the raw node array, left for callers to walk.
 */
public class JsonResult {
    public String version;
    public JsonArray nodes;
}
