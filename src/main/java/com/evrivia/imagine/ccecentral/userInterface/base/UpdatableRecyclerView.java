package com.evrivia.imagine.ccecentral.userInterface.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class UpdatableRecyclerView<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

  private static final String TAG = "UpdatableRecyclerView";

  /**
   * Overwrites oldList from position with newList items, appending the rest. Old [a,b,c], position
   * 1, new [x,y,z] gives [a,x,y,z].
   */
  protected  <E> void updateData(int position, List<E> oldList, List<E> newList){

    // Just in case
    if(oldList.size() <= position){
      oldList.addAll(position, newList);
      notifyItemRangeInserted(position, newList.size());
    }else{

      int newSize = newList.size();
      // A copy, so the removals below leave the caller's list whole.
      newList = new ArrayList<>(newList);
      int iterator = 0;
      for (int i = position; i < oldList.size() ; i++) {
        try {
          oldList.set(i, newList.get(iterator));
        } catch (Exception exception) {
          exception.printStackTrace();
          // Just in case newList has less data than the tail of oldList
        }
        iterator++;
      }

      if (iterator != newList.size()) {
        try {
          Iterator<E> itr = newList.iterator();
          // Removes the copied items from the copy of newList.
          int offsetIterator = iterator;
          while (offsetIterator > 0) {
            itr.next();
            itr.remove();
            offsetIterator--;
          }
          // Append the remaining items after the replaced range
          oldList.addAll(position + iterator, newList);
          notifyItemRangeInserted(position + iterator, newList.size());
        } catch (Exception exception) {
          exception.printStackTrace();
          // Just in case newList has fewer items than were already replaced
        }
      }

      notifyItemRangeChanged(position, Math.min(iterator, newSize));
    }
  }
}
