/*
 * Settings page whose only content is a Reset button; the panel itself is the Configurable's
 * component, so createComponent returns it. Nothing is stored, so isModified is always false and
 * apply and reset do nothing.
 */
package com.zendeno.integrations.idea;

import com.intellij.openapi.options.Configurable;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

/** The plug-in's settings page. */
public class ConfigPanel extends JPanel implements Configurable {

    public ConfigPanel() {
        JButton button = new JButton("Reset");
        // The test clicks this button through getComponent(0), so it must stay the panel's first
        // child.
        button.addActionListener(new ResetActionListener(this));
        add(button);
    }

    public String getDisplayName() {
        return "Probe Result Cache";
    }

    public Icon getIcon() {
        return null;
    }

    public String getHelpTopic() {
        return null;
    }

    public JComponent createComponent() {
        return this;
    }

    public boolean isModified() {
        return false;
    }

    public void apply() {
    }

    public void reset() {
    }

    public void disposeUIResources() {
    }
}
