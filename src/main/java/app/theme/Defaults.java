package app.theme;

import app.ui.compose.IconResourceSupplier;

import l7.m_2;

public abstract class Defaults {
   /**
    * Seven values shared app-wide, each built once at class load from a supplier numbered 19
    * through 25 in field order.
    */
   public static final m_2 small = new m_2(new IconResourceSupplier(19));
   public static final m_2 medium = new m_2(new IconResourceSupplier(20));
   public static final m_2 large = new m_2(new IconResourceSupplier(21));
   public static final m_2 extraLarge = new m_2(new IconResourceSupplier(22));
   public static final m_2 rounded = new m_2(new IconResourceSupplier(23));
   public static final m_2 pill = new m_2(new IconResourceSupplier(24));
   public static final m_2 circle = new m_2(new IconResourceSupplier(25));
}
