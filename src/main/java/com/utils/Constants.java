package com.utils;

// Encrypted files and their keys share one folder under the working directory.
public class Constants
{
    /**
     * All three share one relative folder, so changing one alone separates files from their keys.
     */
    public static final String ENCRYPTED_BASE_CRED_FILE_EXPORT_PATH = "credentials";
    public static final String KEY_JSON_BASE_FILE_EXPORT_PATH = "credentials";
    public static final String KEY_JSON_BASE_FILE_IMPORT_PATH = "credentials";
}
