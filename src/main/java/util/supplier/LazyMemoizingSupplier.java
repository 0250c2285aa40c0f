/*
 * Runs the delegate supplier on the first get and returns that result from then on. The volatile
 * initialized flag lets later calls skip the lock, and value is written before the flag, so a
 * thread that sees true also sees the value. There is no constructor, so delegate must be set
 * before the first get or requireNonNull throws.
 */
package util.supplier;

import util.supplier.Supplier;

import j$.util.Objects;

public final class LazyMemoizingSupplier implements Supplier {
   public volatile Supplier delegate;
   public volatile boolean initialized;
   public Object value;

   @Override
   public final Object get() {
      if (!initialized) {
         synchronized(this) {
            if (!initialized) {
               final Supplier supplier = this.delegate;
               Objects.requireNonNull(supplier);
               Object result = supplier.get();
               this.value = result;
               this.initialized = true;
               // The delegate is dropped only after a successful call; if get throws, initialized
               // stays false and the next call tries again.
               this.delegate = null;
               return result;
            }
         }
      }

      return this.value;
   }

   @Override
   public final String toString() {
      Object description = delegate;
      // A null delegate means the value is cached, so the text shows the result instead; 25 and 19
      // size the builders for the fixed text around it.
      if (description == null) {
         String valueString = String.valueOf(value);
         int size = valueString.length();
         StringBuilder sb = new StringBuilder(25+size);
         sb.append("<supplier that returned ");
         sb.append(valueString);
         sb.append(">");
         description = sb.toString();
      }
      final String descriptionString = String.valueOf(description);
      int size2 = descriptionString.length();
      final StringBuilder sb2 = new StringBuilder(19+size2);
      sb2.append("Suppliers.memoize(");
      sb2.append(descriptionString);
      sb2.append(")");
      return sb2.toString();
   }
}
