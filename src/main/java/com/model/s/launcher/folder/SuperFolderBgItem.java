package com.model.s.launcher.folder;

/**
 * One background of the super-folder config: its name, its url on the config server and, once
 * downloaded, the local file.
 */
public class SuperFolderBgItem {
    public String name, url, filePath;
}
