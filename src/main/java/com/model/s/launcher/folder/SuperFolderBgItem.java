/*
 * Gson fills these fields by name from one config JSON node.
 */
package com.model.s.launcher.folder;

public class SuperFolderBgItem {
    public String name, url, filePath;
}
