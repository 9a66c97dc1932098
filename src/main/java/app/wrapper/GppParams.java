/*
 * Holds a parameter map built from a GPP string and a comma-joined list of section ids stored
 * under "gppSid". Equality and hashing depend on that map alone, so two instances with equal maps
 * are interchangeable as keys.
 */
package app.wrapper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public final class GppParams {
  public final HashMap params;

  public GppParams(String gppString, HashSet gppSectionIdList) {
    HashMap gppParameters = com.google.android.recaptcha.internal.a_2.n("gpp", gppString);
    String value = "";
    // Ids are joined with commas in the set's iteration order, so {2, 7} gives "2,7". An empty set
    // still writes gppSid, with the empty string as its value.
    if (!gppSectionIdList.isEmpty()) {
      StringBuilder values = new StringBuilder();
      Iterator iterator = gppSectionIdList.iterator();
      while (true) {
        values.append(iterator.next());
        if (!iterator.hasNext()) {
          value = values.toString();
          break;
        }
        values.append(',');
      }
    }
    gppParameters.put("gppSid", value);
    params = gppParameters;
  }

  public final boolean isSameParams(Object other) {
    if (this == other) {
      return true;
    }
    if (other != null) {
      if (GppParams.class == other.getClass()) {
        Map params = ((GppParams) other).params;
        return this.params != null ? this.params.equals(params) : params == null;
      }
    }
    return false;
  }

  public final int paramsHash() {
    return params != null ? params.hashCode() : 0;
  }

  @Override
  public final boolean equals(Object other) {
    return this.isSameParams(other);
  }

  @Override
  public final int hashCode() {
    return this.paramsHash();
  }
}
