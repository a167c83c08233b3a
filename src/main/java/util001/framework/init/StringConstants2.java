package util001.framework.init;

/**
 * Holder of hidden strings. Each field holds its own name as a neutral value: the real values are not
 * part of this tree.
 */
public class StringConstants2 {
    public static final String DEEP_LINK_ERROR_MESSAGE = "DEEP_LINK_ERROR_MESSAGE";
    public static final String DEEP_LINK_LOG_TAG = "DEEP_LINK_LOG_TAG";
    public static final String DIALOG_NEGATIVE_BUTTON = "DIALOG_NEGATIVE_BUTTON";
    public static final String HOME_BUTTON_LOG_NAME = "HOME_BUTTON_LOG_NAME";
    public static final String LANGUAGE_SELECT_TITLE = "LANGUAGE_SELECT_TITLE";
    public static final String MB = "MB";
    public static final String TITLE_SERIAL_NAME = "TITLE_SERIAL_NAME";
    public static final String TYPE = "TYPE";
    public static final String TYPE_KEY = "TYPE_KEY";
    public static final String VERSION_BUILD_SEPARATOR = "VERSION_BUILD_SEPARATOR";
}
