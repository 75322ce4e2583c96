/*
 * Looks up texts in the messages resource bundle and fills in MessageFormat placeholders.
 */
package com.zendeno.integrations.idea;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/** The plug-in's messages. */
class Messages {

    /**
     * Loaded when the class initializes, so a missing bundle makes the class fail to initialize.
     */
    private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("com.zendeno.integrations.idea.messages");

    static String getString(String key) {
        try {
            return BUNDLE.getString(key);
        } catch (MissingResourceException e) {
            // A missing key comes back as !key!, e.g. !title! for title, instead of throwing.
            return '!' + key + '!';
        }
    }

    static String format(String key, Object... arguments) {
        return MessageFormat.format(getString(key), arguments);
    }
}
