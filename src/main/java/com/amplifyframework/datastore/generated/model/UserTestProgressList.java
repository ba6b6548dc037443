/*
 * Holds six optional integer counts as an immutable value that is created only through its
 * builder. Callers start with builder(), set any subset of the six values through the chained
 * BuildStep setters, and call build(); copyOfBuilder() instead returns a CopyOfBuilder seeded with
 * this instance's values, so a changed copy can be built without touching the original. Equality
 * and hashing both cover all six values, so two instances built with the same numbers compare
 * equal and hash alike.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

/** This is an auto generated class representing the UserTestProgressList type in your schema. */
@SuppressWarnings("all")
public final class UserTestProgressList {
  /**
   * All six values may be null, because neither the constructor nor the builder checks them, and
   * they cannot change after construction.
   */
  private final Integer INDIVIDUAL_TEST;
  private final Integer FULL_TEST;
  private final Integer FULL_TEST_YEAR;
  private final Integer SUBJECT;
  private final Integer TOPIC;
  private final Integer TOPIC_TESTS;
  public Integer getIndividualTest() {
      return INDIVIDUAL_TEST;
  }
  
  public Integer getFullTest() {
      return FULL_TEST;
  }
  
  public Integer getFullTestYear() {
      return FULL_TEST_YEAR;
  }
  
  public Integer getSubject() {
      return SUBJECT;
  }
  
  public Integer getTopic() {
      return TOPIC;
  }
  
  public Integer getTopicTests() {
      return TOPIC_TESTS;
  }
  
  /**
   * Private, so the nested Builder's build() is the way in; it copies the arguments as given with
   * no validation or defaults.
   */
  private UserTestProgressList(Integer individualTest, Integer fullTest, Integer fullTestYear, Integer subject, Integer topic, Integer topicTests) {
    INDIVIDUAL_TEST = individualTest;
    FULL_TEST = fullTest;
    FULL_TEST_YEAR = fullTestYear;
    SUBJECT = subject;
    TOPIC = topic;
    TOPIC_TESTS = topicTests;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      UserTestProgressList userTestProgressList = (UserTestProgressList) obj;
      // ObjectsCompat.equals treats two nulls as equal, so an instance whose six values are all
      // unset equals any other such instance.
      return ObjectsCompat.equals(getIndividualTest(), userTestProgressList.getIndividualTest()) &&
              ObjectsCompat.equals(getFullTest(), userTestProgressList.getFullTest()) &&
              ObjectsCompat.equals(getFullTestYear(), userTestProgressList.getFullTestYear()) &&
              ObjectsCompat.equals(getSubject(), userTestProgressList.getSubject()) &&
              ObjectsCompat.equals(getTopic(), userTestProgressList.getTopic()) &&
              ObjectsCompat.equals(getTopicTests(), userTestProgressList.getTopicTests());
      }
  }
  
  @Override
   public int hashCode() {
    // Hashes the concatenated text of the six values, with null appended as "null". For example,
    // individualTest 1 with fullTest 23 and individualTest 12 with fullTest 3 both give
    // "123nullnullnullnull", so they share a hash while equals still tells them apart, which the
    // hashCode contract allows.
    return new StringBuilder()
      .append(getIndividualTest())
      .append(getFullTest())
      .append(getFullTestYear())
      .append(getSubject())
      .append(getTopic())
      .append(getTopicTests())
      .toString()
      .hashCode();
  }
  
  /**
   * Returns the interface type, so callers chain setters and finish with build().
   */
  public static BuildStep builder() {
      return new Builder();
  }
  
  /**
   * Returns a builder pre-filled with the values of this instance.
   */
  public CopyOfBuilder copyOfBuilder() {
    // Passes the current field values in constructor order, which must match CopyOfBuilder's
    // parameter order.
    return new CopyOfBuilder(INDIVIDUAL_TEST,
      FULL_TEST,
      FULL_TEST_YEAR,
      SUBJECT,
      TOPIC,
      TOPIC_TESTS);
  }
  public interface BuildStep {
    UserTestProgressList build();
    BuildStep individualTest(Integer individualTest);
    BuildStep fullTest(Integer fullTest);
    BuildStep fullTestYear(Integer fullTestYear);
    BuildStep subject(Integer subject);
    BuildStep topic(Integer topic);
    BuildStep topicTests(Integer topicTests);
  }
  

  /**
   * Mutable and reusable: each setter overwrites the previous value, and every build() call makes
   * a new instance from whatever is set at that moment.
   */
  public static class Builder implements BuildStep {
    private Integer INDIVIDUAL_TEST;
    private Integer FULL_TEST;
    private Integer FULL_TEST_YEAR;
    private Integer SUBJECT;
    private Integer TOPIC;
    private Integer TOPIC_TESTS;
    @Override
     public UserTestProgressList build() {
        
        // Unset values stay null here; no setter is required before building.
        return new UserTestProgressList(
          INDIVIDUAL_TEST,
          FULL_TEST,
          FULL_TEST_YEAR,
          SUBJECT,
          TOPIC,
          TOPIC_TESTS);
    }
    
    @Override
     public BuildStep individualTest(Integer individualTest) {
        this.INDIVIDUAL_TEST = individualTest;
        return this;
    }
    
    @Override
     public BuildStep fullTest(Integer fullTest) {
        this.FULL_TEST = fullTest;
        return this;
    }
    
    @Override
     public BuildStep fullTestYear(Integer fullTestYear) {
        this.FULL_TEST_YEAR = fullTestYear;
        return this;
    }
    
    @Override
     public BuildStep subject(Integer subject) {
        this.SUBJECT = subject;
        return this;
    }
    
    @Override
     public BuildStep topic(Integer topic) {
        this.TOPIC = topic;
        return this;
    }
    
    @Override
     public BuildStep topicTests(Integer topicTests) {
        this.TOPIC_TESTS = topicTests;
        return this;
    }
  }
  

  /**
   * Non-static inner class, so it can only be created through an existing instance's
   * copyOfBuilder().
   */
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(Integer individualTest, Integer fullTest, Integer fullTestYear, Integer subject, Integer topic, Integer topicTests) {
      // Seeds every value through the parent setters, so later calls replace only the values the
      // caller changes.
      super.individualTest(individualTest)
        .fullTest(fullTest)
        .fullTestYear(fullTestYear)
        .subject(subject)
        .topic(topic)
        .topicTests(topicTests);
    }
    
    @Override
     public CopyOfBuilder individualTest(Integer individualTest) {
      // The cast holds because the parent setter returns this; the override lets chained calls
      // keep the CopyOfBuilder type.
      return (CopyOfBuilder) super.individualTest(individualTest);
    }
    
    @Override
     public CopyOfBuilder fullTest(Integer fullTest) {
      return (CopyOfBuilder) super.fullTest(fullTest);
    }
    
    @Override
     public CopyOfBuilder fullTestYear(Integer fullTestYear) {
      return (CopyOfBuilder) super.fullTestYear(fullTestYear);
    }
    
    @Override
     public CopyOfBuilder subject(Integer subject) {
      return (CopyOfBuilder) super.subject(subject);
    }
    
    @Override
     public CopyOfBuilder topic(Integer topic) {
      return (CopyOfBuilder) super.topic(topic);
    }
    
    @Override
     public CopyOfBuilder topicTests(Integer topicTests) {
      return (CopyOfBuilder) super.topicTests(topicTests);
    }
  }
  
}
