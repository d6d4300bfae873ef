/*
 * Gson type token that keeps the ArrayList<String> type at runtime for reading a JSON string list.
 */
package com.model.launcher;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class PrivateFolderAppsTypeToken extends TypeToken<ArrayList<String>> {
}
