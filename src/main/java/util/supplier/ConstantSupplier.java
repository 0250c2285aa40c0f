/*
 * A supplier that returns, on every get, the one value it was built with. Two instances are equal
 * when their values are equal or both are null, and the hash and the text form come from that
 * value alone.
 */
package util.supplier;

import java.io.Serializable;
import java.util.Arrays;

public final class ConstantSupplier implements Supplier, Serializable {
   private static final long serialVersionUID = 0L;
   public final Object value;

   public ConstantSupplier(Object value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object object) {
      if (!(object instanceof ConstantSupplier)) {
         return false;
      } else {
         ConstantSupplier other = (ConstantSupplier)object;
         Object otherValue = other.value;
         Object ownValue = this.value;
         // The identity check covers two null values; a null own value equals no other value.
         return ownValue == otherValue || ownValue != null && ownValue.equals(otherValue);
      }
   }

   @Override
   public final Object get() {
      return this.value;
   }

   @Override
   public final int hashCode() {
      // Arrays.hashCode over one element gives 31 plus the value's hash, or 31 for a null value.
      return Arrays.hashCode(new Object[]{this.value});
   }

      @Override
      public final String toString() {
         String valueString = String.valueOf(this.value);
         // The capacity of 22 covers "Suppliers.ofInstance(" (21 chars) and the closing ")".
         StringBuilder sb = new StringBuilder(22 + valueString.length());
         sb.append("Suppliers.ofInstance(");
         sb.append(valueString);
         sb.append(")");
         return sb.toString();
      }
}
