/*
 * Value object carrying an int id, whose equality, hash and text form all depend on that id alone.
 */
package app.main;

public final class PageNavEvent {
   public final int id;

   public PageNavEvent(int id) {
      this.id = id;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      // The same reference goes straight to true; otherwise only a PageNavEvent with an equal id
      // breaks out of the labelled block to true, and anything else, null included, returns false.
      if(this != other) {
         label23: {
            if(other instanceof PageNavEvent) {
               PageNavEvent event = (PageNavEvent)other;
               if(this.id == event.id) {
                  break label23;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.id);
   }

   @Override
   public String toString() {
      return new StringBuilder("PageNavEvent(id=").append(this.id).append(')').toString();
   }
}
