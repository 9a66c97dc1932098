/*
 * Exposes an Android ContentInfo together with its source, clip and flags.
 */
package app.view;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoSource {
  int getSource();

  ClipData getClip();

  int getFlags();

  ContentInfo getContentInfo();
}
