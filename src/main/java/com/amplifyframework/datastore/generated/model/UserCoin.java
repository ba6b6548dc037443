/*
 * Holds three immutable coin counts, nested inside User as its coins value, created through a
 * fluent builder or copied with copyOfBuilder. No count is required, and nothing here enforces a
 * relation between them: build() accepts any Integer values, including null or negative ones.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

/** This is an auto generated class representing the UserCoin type in your schema. */
@SuppressWarnings("all")
public final class UserCoin {
  /**
   * Boxed Integers, so each count may be null when its setter was never called, unlike zero.
   */
  private final Integer availableCoins;
  private final Integer coinsUsed;
  private final Integer totalCoins;
  public Integer getAvailableCoins() {
      return availableCoins;
  }
  
  public Integer getCoinsUsed() {
      return coinsUsed;
  }
  
  public Integer getTotalCoins() {
      return totalCoins;
  }
  
  private UserCoin(Integer availableCoins, Integer coinsUsed, Integer totalCoins) {
    this.availableCoins = availableCoins;
    this.coinsUsed = coinsUsed;
    this.totalCoins = totalCoins;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      UserCoin userCoin = (UserCoin) obj;
      return ObjectsCompat.equals(getAvailableCoins(), userCoin.getAvailableCoins()) &&
              ObjectsCompat.equals(getCoinsUsed(), userCoin.getCoinsUsed()) &&
              ObjectsCompat.equals(getTotalCoins(), userCoin.getTotalCoins());
      }
   }
   
   /**
    * Joins the three counts as text in the order available, used, total and hashes the string; for
    * example 5, 3 and 8 give "538", and all nulls give "nullnullnull".
    */
   @Override
   public int hashCode() {
      return new StringBuilder()
        .append(getAvailableCoins())
        .append(getCoinsUsed())
        .append(getTotalCoins())
        .toString()
        .hashCode();
   }
   
   public static BuildStep builder() {
       return new Builder();
   }
   
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(availableCoins,
      coinsUsed,
      totalCoins);
  }
  public interface BuildStep {
    UserCoin build();
    BuildStep availableCoins(Integer availableCoins);
    BuildStep coinsUsed(Integer coinsUsed);
    BuildStep totalCoins(Integer totalCoins);
  }
  

  public static class Builder implements BuildStep {
    private Integer availableCoins;
    private Integer coinsUsed;
    private Integer totalCoins;
    /**
     * Copies the three pending counts into a new object as they are, with no defaults or checks.
     */
    @Override
     public UserCoin build() {
        
        return new UserCoin(
          availableCoins,
          coinsUsed,
          totalCoins);
    }
    
    @Override
     public BuildStep availableCoins(Integer availableCoins) {
        this.availableCoins = availableCoins;
        return this;
    }
    
    @Override
     public BuildStep coinsUsed(Integer coinsUsed) {
        this.coinsUsed = coinsUsed;
        return this;
    }
    
    @Override
     public BuildStep totalCoins(Integer totalCoins) {
        this.totalCoins = totalCoins;
        return this;
    }
  }
  

  /**
   * Built only by copyOfBuilder, it starts from the current counts; each override returns the same
   * builder narrowed to CopyOfBuilder so further chained changes keep this type.
   */
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(Integer availableCoins, Integer coinsUsed, Integer totalCoins) {
      super.availableCoins(availableCoins)
        .coinsUsed(coinsUsed)
        .totalCoins(totalCoins);
    }
    
    @Override
     public CopyOfBuilder availableCoins(Integer availableCoins) {
      return (CopyOfBuilder) super.availableCoins(availableCoins);
    }
    
    @Override
     public CopyOfBuilder coinsUsed(Integer coinsUsed) {
      return (CopyOfBuilder) super.coinsUsed(coinsUsed);
    }
    
    @Override
     public CopyOfBuilder totalCoins(Integer totalCoins) {
      return (CopyOfBuilder) super.totalCoins(totalCoins);
    }
  }
  
}
