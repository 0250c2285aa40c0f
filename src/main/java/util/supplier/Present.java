/*
 * An Optional that always holds a reference, so isPresent is true and get returns that reference.
 * Equality, the hash and the text form all come from the reference, which must be non-null because
 * equals and hashCode call methods on it.
 */
package util.supplier;

public final class Present extends Optional {
   private static final long serialVersionUID = 0L;
   public final Object reference;

   public Present(Object reference) {
      this.reference = reference;
   }

   @Override
   public final Object get() {
      return this.reference;
   }

   @Override
   public final boolean isPresent() {
      return true;
   }

   @Override
   public final boolean equals(Object object) {
      if (object instanceof Present) {
         final Present o = (Present) object;
         return reference.equals(o.reference);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return reference.hashCode() + 1502476572;
   }

   @Override
   public final String toString() {
      String referenceString = String.valueOf(reference);
      int size = referenceString.length();
      // The capacity of 13 is the length of "Optional.of(" plus the closing ")".
      StringBuilder sb = new StringBuilder(13+size);
      sb.append("Optional.of(");
      sb.append(referenceString);
      sb.append(")");
      return sb.toString();
   }
}
