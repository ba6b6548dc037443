/*
 * NotesGrade holds one grade record with final fields: an id, a name, an Integer position, an
 * Availability, a numeric creation time, a board id and a user grade group id. Its builder is
 * staged through types: IdStep leads to BoardIdStep, then to UserGradeGroupIdStep, and only then
 * to BuildStep. So id, boardId and userGradeGroupId must be given non-null and in that order
 * before the optional setters or build() are reachable. copyOfBuilder() reloads all seven values
 * into a CopyOfBuilder for making an altered copy. equals and hashCode cover every field.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import java.util.Objects;

public final class NotesGrade {
  private final String id;
  private final String name;
  private final Integer position;
  private final Availability availability;
  private final Double createdAt;
  private final String boardID;
  private final String userGradeGroupID;
  public String getId() {
      return id;
  }
  
  public String getName() {
      return name;
  }
  
  public Integer getPosition() {
      return position;
  }
  
  public Availability getAvailability() {
      return availability;
  }
  
  public Double getCreatedAt() {
      return createdAt;
  }
  
  public String getBoardId() {
      return boardID;
  }
  
  public String getUserGradeGroupId() {
      return userGradeGroupID;
  }
  
  private NotesGrade(String id, String name, Integer position, Availability availability, Double createdAt, String boardID, String userGradeGroupID) {
    this.id = id;
    this.name = name;
    this.position = position;
    this.availability = availability;
    this.createdAt = createdAt;
    this.boardID = boardID;
    this.userGradeGroupID = userGradeGroupID;
  }
  
  /**
   * Requires an exact class match and then compares all seven fields through null-safe
   * ObjectsCompat.equals; two unset values count as equal.
   */
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      NotesGrade notesGrade = (NotesGrade) obj;
      return ObjectsCompat.equals(getId(), notesGrade.getId()) &&
              ObjectsCompat.equals(getName(), notesGrade.getName()) &&
              ObjectsCompat.equals(getPosition(), notesGrade.getPosition()) &&
              ObjectsCompat.equals(getAvailability(), notesGrade.getAvailability()) &&
              ObjectsCompat.equals(getCreatedAt(), notesGrade.getCreatedAt()) &&
              ObjectsCompat.equals(getBoardId(), notesGrade.getBoardId()) &&
              ObjectsCompat.equals(getUserGradeGroupId(), notesGrade.getUserGradeGroupId());
      }
  }
  
  /**
   * Appends the fields in constructor order, not builder order, and hashes the text; null becomes
   * "null". For example, id g1, name A, position 1, board b1 and group u1, with the rest unset,
   * hash "g1A1nullnullb1u1".
   */
  @Override
   public int hashCode() {
    return new StringBuilder()
      .append(getId())
      .append(getName())
      .append(getPosition())
      .append(getAvailability())
      .append(getCreatedAt())
      .append(getBoardId())
      .append(getUserGradeGroupId())
      .toString()
      .hashCode();
  }
  
  /**
   * The IdStep return type starts the fixed chain of three required ids.
   */
  public static IdStep builder() {
      return new Builder();
  }
  
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      name,
      position,
      availability,
      createdAt,
      boardID,
      userGradeGroupID);
  }
  /**
   * Offers only the optional fields. Once the three required ids are set, they cannot be changed
   * again through this interface.
   */
  public interface BuildStep {
    NotesGrade build();
    BuildStep name(String name);
    BuildStep position(Integer position);
    BuildStep availability(Availability availability);
    BuildStep createdAt(Double createdAt);
  }
  

  /**
   * A single object implements every step. Each setter stores its value and returns this, typed as
   * the next step, so the interface chain controls call order without extra classes.
   */
  public static class Builder implements IdStep, BoardIdStep, UserGradeGroupIdStep, BuildStep {
    private String id;
    private String boardID;
    private String userGradeGroupID;
    private String name;
    private Integer position;
    private Availability availability;
    private Double createdAt;
    /**
     * Does no checks of its own. The non-null ids rely on the step methods, so a Builder made
     * directly with new can build a grade with null ids.
     */
    @Override
     public NotesGrade build() {
        
        return new NotesGrade(
          id,
          name,
          position,
          availability,
          createdAt,
          boardID,
          userGradeGroupID);
    }
    
    /**
     * Throws NullPointerException on a null id, then exposes only boardId() next.
     */
    @Override
     public BoardIdStep id(String id) {
        Objects.requireNonNull(id);
        this.id = id;
        return this;
    }
    
    /**
     * The board id is required and non-null; the return type moves the chain on to the user grade
     * group id.
     */
    @Override
     public UserGradeGroupIdStep boardId(String boardId) {
        Objects.requireNonNull(boardId);
        this.boardID = boardId;
        return this;
    }
    
    /**
     * The last required step checks for null and opens BuildStep.
     */
    @Override
     public BuildStep userGradeGroupId(String userGradeGroupId) {
        Objects.requireNonNull(userGradeGroupId);
        this.userGradeGroupID = userGradeGroupId;
        return this;
    }
    
    @Override
     public BuildStep name(String name) {
        this.name = name;
        return this;
    }
    
    @Override
     public BuildStep position(Integer position) {
        this.position = position;
        return this;
    }
    
    @Override
     public BuildStep availability(Availability availability) {
        this.availability = availability;
        return this;
    }
    
    @Override
     public BuildStep createdAt(Double createdAt) {
        this.createdAt = createdAt;
        return this;
    }
  }
  

  /**
   * Made only by copyOfBuilder(), as an inner class with a private constructor. Unlike BuildStep,
   * it publicly exposes id(), boardId() and userGradeGroupId(), so a copy can change them at any
   * point in the chain.
   */
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String name, Integer position, Availability availability, Double createdAt, String boardId, String userGradeGroupId) {
      // The order must be id, boardId, then userGradeGroupId, because each call's static return
      // type exposes only the next step. Any copied null id throws here.
      super.id(id)
        .boardId(boardId)
        .userGradeGroupId(userGradeGroupId)
        .name(name)
        .position(position)
        .availability(availability)
        .createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder id(String id) {
      return (CopyOfBuilder) super.id(id);
    }
    
    @Override
     public CopyOfBuilder boardId(String boardId) {
      return (CopyOfBuilder) super.boardId(boardId);
    }
    
    @Override
     public CopyOfBuilder userGradeGroupId(String userGradeGroupId) {
      return (CopyOfBuilder) super.userGradeGroupId(userGradeGroupId);
    }
    
    @Override
     public CopyOfBuilder name(String name) {
      return (CopyOfBuilder) super.name(name);
    }
    
    @Override
     public CopyOfBuilder position(Integer position) {
      return (CopyOfBuilder) super.position(position);
    }
    
    @Override
     public CopyOfBuilder availability(Availability availability) {
      return (CopyOfBuilder) super.availability(availability);
    }
    
    @Override
     public CopyOfBuilder createdAt(Double createdAt) {
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
  }
  

  public interface IdStep {
    BoardIdStep id(String id);
  }
  

  public interface BoardIdStep {
    UserGradeGroupIdStep boardId(String boardId);
  }
  

  public interface UserGradeGroupIdStep {
    BuildStep userGradeGroupId(String userGradeGroupId);
  }
  

}
