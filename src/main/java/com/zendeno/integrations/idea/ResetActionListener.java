/*
 * Action listener that answers every action event by calling the static Actions.reset.
 */
package com.zendeno.integrations.idea;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetActionListener implements ActionListener {

  final ConfigPanel configPanel;

  ResetActionListener(ConfigPanel configPanel) {
    this.configPanel = configPanel;
  }

  public void actionPerformed(ActionEvent e) {
    Actions.reset();
  }
}
