/*
 * Abstract holder: get yields the held reference, and isPresent reports whether there is one.
 */
package util.supplier;

import java.io.Serializable;

public abstract class Optional implements Serializable {
   private static final long serialVersionUID = 0L;

   public abstract Object get();

   public abstract boolean isPresent();
}
