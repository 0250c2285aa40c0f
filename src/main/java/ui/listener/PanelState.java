/*
 * Names the five states of a sliding panel; the click handler moves panels between EXPANDED,
 * ANCHORED and COLLAPSED.
 */
package ui.listener;

public enum PanelState {
   EXPANDED,
   COLLAPSED,
   ANCHORED,
   HIDDEN,
   DRAGGING;

   private PanelState() {
   }
}
