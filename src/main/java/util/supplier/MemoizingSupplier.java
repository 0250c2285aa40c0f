/*
 * Wraps a delegate supplier and calls it until one call returns, then serves that cached result to
 * every later get through a volatile check-lock-check. The delegate is kept permanently and is the
 * only field serialized. initialized and value are transient, so a deserialized copy starts at
 * false and calls its delegate again.
 */
package util.supplier;

import util.supplier.Supplier;

import java.io.Serializable;

public final class MemoizingSupplier implements Supplier, Serializable {
   private static final long serialVersionUID = 0L;
   public final Supplier delegate;
   public transient volatile boolean initialized;
   public transient Object value;

   public MemoizingSupplier(Supplier delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object get() {
      if (!this.initialized) {
         synchronized(this) {
            if (!this.initialized) {
               Object result = this.delegate.get();
               this.value = result;
               this.initialized = true;
               return result;
            }
         }
      }

      return this.value;
   }

      @Override
      public final String toString() {
         Object description;
         // initialized picks the text: the cached value once it is computed, and the delegate's
         // own text before that.
         if (this.initialized) {
            String valueString = String.valueOf(this.value);
            StringBuilder sb = new StringBuilder(25 + valueString.length());
            sb.append("<supplier that returned ");
            sb.append(valueString);
            sb.append(">");
            description = sb.toString();
         } else {
            description = this.delegate;
         }

         String descriptionString = String.valueOf(description);
         StringBuilder sb2 = new StringBuilder(19 + descriptionString.length());
         sb2.append("Suppliers.memoize(");
         sb2.append(descriptionString);
         sb2.append(")");
         return sb2.toString();
      }
}
