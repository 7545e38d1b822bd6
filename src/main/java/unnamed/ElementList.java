/*
 * Holds a list whose setup and use depend on the type code passed at construction. Type 4 starts
 * with no list and builds one in insertSorted, which keeps entries ordered by range start; only
 * type 4 prints its entries in toString. Other types start with an empty list, a validated copy of
 * given values, a plain copy for type 2, or for type 3 the app's code cache and cache directories.
 * addFormat, containsType and findType use the list directly and need it to exist.
 */
package unnamed;

import features.Feature;

import android.content.Context;

import formats.Format;
import formats.FormatGroup;
import formats.SingleFormat;

import io.ktor.utils.io.w_2;

import validation.Validator;

import utils.CoroutineUtilsKt;

import entries.Entry;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ElementList {
   public ArrayList items;
   /**
    * Chooses the behaviour in the constructors, getItems and toString; it is final once set.
    */
   public final int type;

   public ElementList(int type) {
      this.type = type;

      switch(type) {
      case 0:
         this.items = new ArrayList();
         return;
      case 1:
         this.items = new ArrayList();
         return;
      case 2:
      default:
         this.items = new ArrayList();
         return;
      case 3:
         this.items = new ArrayList();
         return;
      case 4:
         this.items = null;
         return;
      case 5:
         this.items = new ArrayList();
         return;
      case 6:
         this.items = new ArrayList();
         return;
      case 7:
         this.items = new ArrayList();
         return;
      }
   }

   /**
    * A single format is added as is, a group is flattened into its single formats in order, and
    * any other format is ignored.
    */
   public final void addFormat(Format format) {
      w_2.u(format, "format");
      if(format instanceof SingleFormat) {
         this.items.add((SingleFormat)format);
      } else if(format instanceof FormatGroup) {
         Iterator iterator = ((FormatGroup)format).formats.iterator();

         while(iterator.hasNext()) {
            SingleFormat single = (SingleFormat)iterator.next();
            this.items.add(single);
         }
      }

   }

   /**
    * Inserts before the first entry whose start is strictly greater, so entries with equal starts
    * keep their insertion order. Example: with starts [1, 3, 3, 7], a new 3 lands at index 3.
    */
   public final void insertSorted(Entry entry) {
      if(this.items == null) {
         this.items = new ArrayList();
      }

      int index = 0;

      while(true) {
         if(index >= this.items.size()) {
            this.items.add(entry);
            return;
         }

         if(((Entry)this.items.get(index)).range.start > entry.range.start) {
            this.items.add(index, entry);
            return;
         }

         ++index;
      }
   }

   /**
    * Merges the other list's entries one by one through insertSorted, sizing a missing list to the
    * other's size first; a null other list changes nothing.
    */
   public final void addAllFrom(ElementList other) {
      if(other.items != null) {
         if(this.items == null) {
            this.items = new ArrayList(other.items.size());
         }

         Iterator iterator = other.items.iterator();

         while(iterator.hasNext()) {
            this.insertSorted((Entry)iterator.next());
         }

      }
   }

   /**
    * Matches subclasses as well, by assignability.
    */
   public final boolean containsType(Class<?> type) {
      Iterator iterator = this.items.iterator();

      do {
         if(!iterator.hasNext()) {
            return false;
         }
      } while(!type.isAssignableFrom(((Feature)iterator.next()).getClass()));

      return true;
   }

   /**
    * Unlike containsType, this requires the exact class; it returns the first match, or null.
    */
   public final Feature findType(Class<?> type) {
      Iterator iterator = this.items.iterator();

      Feature feature;
      do {
         if(!iterator.hasNext()) {
            return null;
         }

         feature = (Feature)iterator.next();
      } while(feature.getClass() != type);

      return feature;
   }


   /**
    * Every type returns the live list itself, not a copy.
    */
   public final List getItems() {
      switch(this.type) {
      case 0:
         return this.items;
      case 1:
         return this.items;
      case 2:
      default:
         return this.items;
      }
   }

   @Override
   public final String toString() {
      switch(this.type) {
      case 4:
         String text;
         if(this.items == null) {
            text = "";
         } else {
            StringBuilder builder = new StringBuilder();
            Iterator iterator = this.items.iterator();

            while(iterator.hasNext()) {
               Entry entry = (Entry)iterator.next();
               builder.append(entry.toString());
               builder.append('\n');
            }

            text = builder.toString();
         }

         return text;
      default:
         return super.toString();
      }
   }

   public ElementList(int type, List values) {
      this.type = type;
      if(type != 2) {
         this.items = new ArrayList();
         Iterator iterator = values.iterator();

         while(iterator.hasNext()) {
            Object value = iterator.next();
            // For every type except 2, each value passes through Validator.check before being
            // added.
            Validator.check(value);
            this.items.add(value);
         }
      } else {
         this.items = new ArrayList(values);
      }
   }

   public ElementList(Context context) {
      this.type = 3;
			w_2.u(context, "context");
      // The code cache directory comes first, then the cache directory.
      this.items = CoroutineUtilsKt.asList(new File[]{context.getCodeCacheDir(), context.getCacheDir()});
   }
}
