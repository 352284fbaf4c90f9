package app.indicator;

import kotlin.ranges.IntRange;

/**
 * Tracks the scroll position of a pager and tells the subclass which dots
 * to interpolate and which dots to update.
 */
public abstract class ScrollPositionTracker {

   /**
    * -1 until the first accepted scroll, so the reset loops below are skipped on that call.
    */
   public int currentIndex = -1;
   public int targetIndex = -1;


   /**
    * Should be called whenever the scroll position of the dots pager changes.
    *
    * @param position is the current position of the dots pager.
    * @param positionOffset is the offset of the current position.
    */
   public final void onPageScrolled(int position, float positionOffset) {
      float offsetPosition = (float) position + positionOffset;

      int itemCount = getCount();
      float lastIndex = itemCount - 1;

      // keep the end index inside the dot range at the last position
      if (offsetPosition == lastIndex) {
         // With 5 dots at position 4, the value 4 becomes 3.9999, giving start 3, end 4 and a
         // fraction near 1, instead of an end index of 5 that would be rejected.
         offsetPosition = lastIndex - 0.0001f;
      }

      int floorOffset = (int) offsetPosition;
      int startIndex = floorOffset;
      int endIndex = startIndex + 1;

      // past the last dot
      if (endIndex > lastIndex) return;

      // no valid start index
      if (startIndex == -1) return;

      // fraction of the way from startIndex to endIndex
      float fraction = offsetPosition % 1;

      interpolate(startIndex, endIndex, fraction);

      // Dots passed since the last call, from the previous start up to the new start, and above
      // the new end up to the previous target, are reset with updateDot.
      if (currentIndex != -1) {
         if (startIndex > currentIndex) {
            for (int index : new IntRange(currentIndex, startIndex - 1)) {
               updateDot(index);
            }
         }

         if (endIndex < targetIndex) {
            updateDot(targetIndex);

            for (int index : new IntRange(endIndex + 1, targetIndex)) {
               updateDot(index);
            }
         }
      }

      currentIndex = startIndex;
      targetIndex = endIndex;

   }


   /**
    * Returns the number of dots in the indicator.
    */
   public abstract int getCount();


   /**
    * Update dots index [fromIndex] and [toIndex] with respect to the [fraction].
    */
   public abstract void interpolate(int fromIndex, int toIndex, float fraction);


   /**
    * Updates the dot at the given index.
    */
   public abstract void updateDot(int index);
}
