/*
 * Holds a price and an older price as two optional strings, which PastPaper embeds as its price
 * field. Construction goes through Builder, which has no required step, does no validation and
 * fills no defaults, so an unset value stays null. copyOfBuilder() seeds a builder with both
 * current values so that one can be changed. Equality and hashing use both fields.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

/** This is an auto generated class representing the PastPaperPrice type in your schema. */
@SuppressWarnings("all")
public final class PastPaperPrice {
  private final String price;
  private final String oldPrice;
  public String getPrice() {
      return price;
  }
  
  public String getOldPrice() {
      return oldPrice;
  }
  
  private PastPaperPrice(String price, String oldPrice) {
    this.price = price;
    this.oldPrice = oldPrice;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      // Both fields are compared with ObjectsCompat.equals, so two instances with null in the same
      // places are equal.
      PastPaperPrice pastPaperPrice = (PastPaperPrice) obj;
      return ObjectsCompat.equals(getPrice(), pastPaperPrice.getPrice()) &&
              ObjectsCompat.equals(getOldPrice(), pastPaperPrice.getOldPrice());
      }
   }
   @Override
   public int hashCode() {
      // Concatenates the two values and hashes the result. For example, price "1" with oldPrice
      // "23" and price "12" with oldPrice "3" share a hash but are not equal.
      return new StringBuilder()
        .append(getPrice())
        .append(getOldPrice())
        .toString()
        .hashCode();
   }
  
  /**
   * Unlike PastPaper, this returns BuildStep directly because no field is required.
   */
  public static BuildStep builder() {
      return new Builder();
  }
  
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(price,
      oldPrice);
  }
  public interface BuildStep {
    PastPaperPrice build();
    BuildStep price(String price);
    BuildStep oldPrice(String oldPrice);
  }
  

  public static class Builder implements BuildStep {
    private String price;
    private String oldPrice;
    public Builder() {
      
    }
    
    @Override
    public PastPaperPrice build() {
        
        // Whatever was set is passed through as-is, and unset values become null.
        return new PastPaperPrice(
          price,
          oldPrice);
    }
    
    @Override
     public BuildStep price(String price) {
        this.price = price;
        return this;
    }
    
    @Override
     public BuildStep oldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
        return this;
    }
  }
  

  /**
   * An inner class created only through copyOfBuilder(). Each override returns this, narrowed to
   * CopyOfBuilder, so that chaining keeps this type.
   */
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String price, String oldPrice) {
      super.price(price)
        .oldPrice(oldPrice);
    }
    
    @Override
     public CopyOfBuilder price(String price) {
      return (CopyOfBuilder) super.price(price);
    }
    
    @Override
     public CopyOfBuilder oldPrice(String oldPrice) {
      return (CopyOfBuilder) super.oldPrice(oldPrice);
    }
  }
  
}
