/*
 * Holds one doubt query record as an immutable Amplify DataStore model, with query-field constants
 * for predicates, getters, value equality and a staged builder. New instances come from builder(),
 * which exposes only createdAt first; the returned BuildStep takes the optional values, and
 * build() fills in a random UUID when no id was set before calling the private constructor.
 * copyOfBuilder() seeds a CopyOfBuilder with the current values so a changed copy keeps the same
 * id. justId() builds an instance carrying only an id. The updatedAt field is never assigned
 * anywhere in this class, so it stays null on every instance made here.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.BelongsTo;
import com.amplifyframework.core.model.annotations.HasOne;
import com.amplifyframework.core.model.annotations.Index;
import com.amplifyframework.core.model.annotations.Indexes;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.Objects;
import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** This is an auto generated class representing the DoubtQuery type in your schema. */
@Indexes({@Index(name = "byUser", fields = {"userID","createdAt"}), @Index(name = "byStatus", fields = {"state","createdAt"}), @Index(name = "byDoubtSolver", fields = {"solverID","createdAt"})})
@ModelConfig(pluralName = "DoubtQueries", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", provider = "oidc", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, groupsField = "groups")
})
public final class DoubtQuery implements Model {
  // Each constant pairs the model name with a stored field name, for building query predicates
  // against this model; the second argument must match the stored name exactly, not the Java field
  // name.
  public static final QueryField ID = field("DoubtQuery", "id");
  public static final QueryField USER_ID = field("DoubtQuery", "userID");
  // QUESTION points at doubtQueryQuestionId, the targetName of the question field's BelongsTo, so
  // predicates on it compare the stored foreign key rather than the nested DoubtQuestion object.
  public static final QueryField QUESTION = field("DoubtQuery", "doubtQueryQuestionId");
  public static final QueryField STATE = field("DoubtQuery", "state");
  public static final QueryField SUBJECT = field("DoubtQuery", "subject");
  // The constant name is kept as it stands; it targets the manualTagIDs field, which holds a
  // single String rather than a list.
  public static final QueryField MANUAL_TAG_I_DS = field("DoubtQuery", "manualTagIDs");
  public static final QueryField DOUBT_GRADE_ID = field("DoubtQuery", "doubtGradeID");
  public static final QueryField DOUBT_BOARD_ID = field("DoubtQuery", "doubtBoardID");
  public static final QueryField DOUBT_SUBJECT_ID = field("DoubtQuery", "doubtSubjectID");
  // These three constants target fields separate from doubtGradeID, doubtSubjectID and
  // doubtBoardID; the two sets are stored side by side, and nothing in this class keeps them
  // equal.
  public static final QueryField DOUBT_QUERY_DOUBT_GRADE_ID = field("DoubtQuery", "doubtQueryDoubtGradeId");
  public static final QueryField DOUBT_QUERY_DOUBT_SUBJECT_ID = field("DoubtQuery", "doubtQueryDoubtSubjectId");
  public static final QueryField DOUBT_QUERY_DOUBT_BOARD_ID = field("DoubtQuery", "doubtQueryDoubtBoardId");
  public static final QueryField REJECTED_REASON = field("DoubtQuery", "rejectedReason");
  // createdAt is the second field of each of the three indexes declared on the class, paired with
  // userID, state and solverID in turn.
  public static final QueryField CREATED_AT = field("DoubtQuery", "createdAt");
  public static final QueryField RESPONDED_ON = field("DoubtQuery", "respondedOn");
  public static final QueryField IS_VIEWED = field("DoubtQuery", "isViewed");
  // As with QUESTION, SOLUTION targets the foreign-key name doubtQuerySolutionId from the
  // BelongsTo on solution. No constants exist for doubtGrade, doubtBoard, doubtSubject or
  // updatedAt.
  public static final QueryField SOLUTION = field("DoubtQuery", "doubtQuerySolutionId");
  public static final QueryField SOLVER_ID = field("DoubtQuery", "solverID");
  public static final QueryField FLOW_STATE = field("DoubtQuery", "flowState");
  public static final QueryField USER_DOUBT_TYPE = field("DoubtQuery", "userDoubtType");
  public static final QueryField FROM_AUTO = field("DoubtQuery", "fromAuto");
  public static final QueryField DOUBT_PAYMENT_STATUS = field("DoubtQuery", "doubtPaymentStatus");
  // The only field besides createdAt marked isRequired; build() guarantees a non-null value, but
  // justId() passes through whatever it receives, null included.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String userID;
  // Held as a whole DoubtQuestion object; the BelongsTo targetName says its key is stored under
  // doubtQueryQuestionId.
  private final @ModelField(targetType="DoubtQuestion") @BelongsTo(targetName = "doubtQueryQuestionId", type = DoubtQuestion.class) DoubtQuestion question;
  private final @ModelField(targetType="DoubtState") DoubtState state;
  private final @ModelField(targetType="String") String subject;
  private final @ModelField(targetType="String") String manualTagIDs;
  private final @ModelField(targetType="ID") String doubtGradeID;
  // Final with a null initializer and absent from the constructor, so every instance made here
  // returns null for doubtGrade; the same holds for doubtBoard and doubtSubject. None of the three
  // is part of equals, hashCode or toString.
  private final @ModelField(targetType="DoubtGrade") @HasOne(associatedWith = "id", type = DoubtGrade.class) DoubtGrade doubtGrade = null;
  private final @ModelField(targetType="ID") String doubtBoardID;
  private final @ModelField(targetType="DoubtBoard") @HasOne(associatedWith = "id", type = DoubtBoard.class) DoubtBoard doubtBoard = null;
  private final @ModelField(targetType="ID") String doubtSubjectID;
  private final @ModelField(targetType="DoubtSubject") @HasOne(associatedWith = "id", type = DoubtSubject.class) DoubtSubject doubtSubject = null;
  // Set only through its own builder method; setting doubtGradeId does not touch this value, and
  // the reverse is also true.
  private final @ModelField(targetType="String") String doubtQueryDoubtGradeId;
  private final @ModelField(targetType="String") String doubtQueryDoubtSubjectId;
  private final @ModelField(targetType="String") String doubtQueryDoubtBoardId;
  private final @ModelField(targetType="String") String rejectedReason;
  // Marked required, and Builder.createdAt rejects null. Instances from justId(), or from a
  // Builder whose createdAt was never called, still carry null here.
  private final @ModelField(targetType="AWSDateTime", isRequired = true) Temporal.DateTime createdAt;
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime respondedOn;
  private final @ModelField(targetType="Boolean") Boolean isViewed;
  // The BelongsTo key is stored as doubtQuerySolutionId, which the SOLUTION constant targets.
  private final @ModelField(targetType="DoubtSolution") @BelongsTo(targetName = "doubtQuerySolutionId", type = DoubtSolution.class) DoubtSolution solution;
  private final @ModelField(targetType="String") String solverID;
  private final @ModelField(targetType="FlowState") FlowState flowState;
  private final @ModelField(targetType="UserDoubtType") UserDoubtType userDoubtType;
  private final @ModelField(targetType="Boolean") Boolean fromAuto;
  private final @ModelField(targetType="DoubtPaymentStatus") DoubtPaymentStatus doubtPaymentStatus;
  // Not final and never assigned in this class, so it stays null here. It still takes part in
  // equals, hashCode and toString, so two instances differing only here compare unequal.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  
  public String getId() {
      return id;
  }
  
  public String getUserId() {
      return userID;
  }
  
  public DoubtQuestion getQuestion() {
      return question;
  }
  
  public DoubtState getState() {
      return state;
  }
  
  public String getSubject() {
      return subject;
  }
  
  public String getManualTagIDs() {
      return manualTagIDs;
  }
  
  public String getDoubtGradeId() {
      return doubtGradeID;
  }
  
  // Always null for instances built by this class, since the field is fixed by its initializer;
  // read getDoubtGradeId or getDoubtQueryDoubtGradeId for the stored key.
  public DoubtGrade getDoubtGrade() {
      return doubtGrade;
  }
  
  public String getDoubtBoardId() {
      return doubtBoardID;
  }
  
  public DoubtBoard getDoubtBoard() {
      return doubtBoard;
  }
  
  public String getDoubtSubjectId() {
      return doubtSubjectID;
  }
  
  public DoubtSubject getDoubtSubject() {
      return doubtSubject;
  }
  
  public String getDoubtQueryDoubtGradeId() {
      return doubtQueryDoubtGradeId;
  }
  
  public String getDoubtQueryDoubtSubjectId() {
      return doubtQueryDoubtSubjectId;
  }
  
  public String getDoubtQueryDoubtBoardId() {
      return doubtQueryDoubtBoardId;
  }
  
  public String getRejectedReason() {
      return rejectedReason;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getRespondedOn() {
      return respondedOn;
  }
  
  public Boolean getIsViewed() {
      return isViewed;
  }
  
  public DoubtSolution getSolution() {
      return solution;
  }
  
  public String getSolverId() {
      return solverID;
  }
  
  public FlowState getFlowState() {
      return flowState;
  }
  
  public UserDoubtType getUserDoubtType() {
      return userDoubtType;
  }
  
  public Boolean getFromAuto() {
      return fromAuto;
  }
  
  public DoubtPaymentStatus getDoubtPaymentStatus() {
      return doubtPaymentStatus;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Private, so instances come only from justId() and Builder.build(). The argument order, with
  // createdAt fourteenth after rejectedReason, must match every call; many parameters are Strings,
  // so swapped arguments would still compile.
  private DoubtQuery(String id, String userID, DoubtQuestion question, DoubtState state, String subject, String manualTagIDs, String doubtGradeID, String doubtBoardID, String doubtSubjectID, String doubtQueryDoubtGradeId, String doubtQueryDoubtSubjectId, String doubtQueryDoubtBoardId, String rejectedReason, Temporal.DateTime createdAt, Temporal.DateTime respondedOn, Boolean isViewed, DoubtSolution solution, String solverID, FlowState flowState, UserDoubtType userDoubtType, Boolean fromAuto, DoubtPaymentStatus doubtPaymentStatus) {
    this.id = id;
    this.userID = userID;
    this.question = question;
    this.state = state;
    this.subject = subject;
    this.manualTagIDs = manualTagIDs;
    this.doubtGradeID = doubtGradeID;
    this.doubtBoardID = doubtBoardID;
    this.doubtSubjectID = doubtSubjectID;
    this.doubtQueryDoubtGradeId = doubtQueryDoubtGradeId;
    this.doubtQueryDoubtSubjectId = doubtQueryDoubtSubjectId;
    this.doubtQueryDoubtBoardId = doubtQueryDoubtBoardId;
    this.rejectedReason = rejectedReason;
    this.createdAt = createdAt;
    this.respondedOn = respondedOn;
    this.isViewed = isViewed;
    this.solution = solution;
    this.solverID = solverID;
    this.flowState = flowState;
    this.userDoubtType = userDoubtType;
    this.fromAuto = fromAuto;
    this.doubtPaymentStatus = doubtPaymentStatus;
  }
  
  @Override
   public boolean equals(Object obj) {
      // A same-reference check returns early; otherwise the class must match exactly, and a null
      // argument yields false.
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      DoubtQuery doubtQuery = (DoubtQuery) obj;
      // Compares 23 values with ObjectsCompat.equals, where two nulls count as equal. The question
      // and solution values are compared through their own equals. doubtGrade, doubtBoard and
      // doubtSubject are left out.
      return ObjectsCompat.equals(getId(), doubtQuery.getId()) &&
              ObjectsCompat.equals(getUserId(), doubtQuery.getUserId()) &&
              ObjectsCompat.equals(getQuestion(), doubtQuery.getQuestion()) &&
              ObjectsCompat.equals(getState(), doubtQuery.getState()) &&
              ObjectsCompat.equals(getSubject(), doubtQuery.getSubject()) &&
              ObjectsCompat.equals(getManualTagIDs(), doubtQuery.getManualTagIDs()) &&
              ObjectsCompat.equals(getDoubtGradeId(), doubtQuery.getDoubtGradeId()) &&
              ObjectsCompat.equals(getDoubtBoardId(), doubtQuery.getDoubtBoardId()) &&
              ObjectsCompat.equals(getDoubtSubjectId(), doubtQuery.getDoubtSubjectId()) &&
              ObjectsCompat.equals(getDoubtQueryDoubtGradeId(), doubtQuery.getDoubtQueryDoubtGradeId()) &&
              ObjectsCompat.equals(getDoubtQueryDoubtSubjectId(), doubtQuery.getDoubtQueryDoubtSubjectId()) &&
              ObjectsCompat.equals(getDoubtQueryDoubtBoardId(), doubtQuery.getDoubtQueryDoubtBoardId()) &&
              ObjectsCompat.equals(getRejectedReason(), doubtQuery.getRejectedReason()) &&
              ObjectsCompat.equals(getCreatedAt(), doubtQuery.getCreatedAt()) &&
              ObjectsCompat.equals(getRespondedOn(), doubtQuery.getRespondedOn()) &&
              ObjectsCompat.equals(getIsViewed(), doubtQuery.getIsViewed()) &&
              ObjectsCompat.equals(getSolution(), doubtQuery.getSolution()) &&
              ObjectsCompat.equals(getSolverId(), doubtQuery.getSolverId()) &&
              ObjectsCompat.equals(getFlowState(), doubtQuery.getFlowState()) &&
              ObjectsCompat.equals(getUserDoubtType(), doubtQuery.getUserDoubtType()) &&
              ObjectsCompat.equals(getFromAuto(), doubtQuery.getFromAuto()) &&
              ObjectsCompat.equals(getDoubtPaymentStatus(), doubtQuery.getDoubtPaymentStatus()) &&
              ObjectsCompat.equals(getUpdatedAt(), doubtQuery.getUpdatedAt());
      }
   }
   
   @Override
   public int hashCode() {
      // Appends the same 23 values that equals compares, takes the hash of the joined text, and
      // writes null as "null". Values are joined with no separator, so id "ab" with userID "c" and
      // id "a" with userID "bc" hash alike, which is allowed because equals still tells them
      // apart.
      return new StringBuilder()
        .append(getId())
        .append(getUserId())
        .append(getQuestion())
        .append(getState())
        .append(getSubject())
        .append(getManualTagIDs())
        .append(getDoubtGradeId())
        .append(getDoubtBoardId())
        .append(getDoubtSubjectId())
        .append(getDoubtQueryDoubtGradeId())
        .append(getDoubtQueryDoubtSubjectId())
        .append(getDoubtQueryDoubtBoardId())
        .append(getRejectedReason())
        .append(getCreatedAt())
        .append(getRespondedOn())
        .append(getIsViewed())
        .append(getSolution())
        .append(getSolverId())
        .append(getFlowState())
        .append(getUserDoubtType())
        .append(getFromAuto())
        .append(getDoubtPaymentStatus())
        .append(getUpdatedAt())
        .toString()
        .hashCode();
   }
   
   @Override
   public String toString() {
      // Lists the same 23 values as name=value pairs in field order. String.valueOf turns nulls
      // into "null", and updatedAt comes last without a trailing separator.
      return new StringBuilder()
        .append("DoubtQuery {")
        .append("id=" + String.valueOf(getId()) + ", ")
        .append("userID=" + String.valueOf(getUserId()) + ", ")
        .append("question=" + String.valueOf(getQuestion()) + ", ")
        .append("state=" + String.valueOf(getState()) + ", ")
        .append("subject=" + String.valueOf(getSubject()) + ", ")
        .append("manualTagIDs=" + String.valueOf(getManualTagIDs()) + ", ")
        .append("doubtGradeID=" + String.valueOf(getDoubtGradeId()) + ", ")
        .append("doubtBoardID=" + String.valueOf(getDoubtBoardId()) + ", ")
        .append("doubtSubjectID=" + String.valueOf(getDoubtSubjectId()) + ", ")
        .append("doubtQueryDoubtGradeId=" + String.valueOf(getDoubtQueryDoubtGradeId()) + ", ")
        .append("doubtQueryDoubtSubjectId=" + String.valueOf(getDoubtQueryDoubtSubjectId()) + ", ")
        .append("doubtQueryDoubtBoardId=" + String.valueOf(getDoubtQueryDoubtBoardId()) + ", ")
        .append("rejectedReason=" + String.valueOf(getRejectedReason()) + ", ")
        .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
        .append("respondedOn=" + String.valueOf(getRespondedOn()) + ", ")
        .append("isViewed=" + String.valueOf(getIsViewed()) + ", ")
        .append("solution=" + String.valueOf(getSolution()) + ", ")
        .append("solverID=" + String.valueOf(getSolverId()) + ", ")
        .append("flowState=" + String.valueOf(getFlowState()) + ", ")
        .append("userDoubtType=" + String.valueOf(getUserDoubtType()) + ", ")
        .append("fromAuto=" + String.valueOf(getFromAuto()) + ", ")
        .append("doubtPaymentStatus=" + String.valueOf(getDoubtPaymentStatus()) + ", ")
        .append("updatedAt=" + String.valueOf(getUpdatedAt()))
        .append("}")
        .toString();
   }
   
   // Returned as CreatedAtStep, so the only call the compiler allows first is createdAt, which
   // hands back a BuildStep; build() cannot be reached through this path without a non-null
   // createdAt.
   public static CreatedAtStep builder() {
       return new Builder();
   }
   
  /**
   * WARNING: This method should not be used to build an instance of this object for a CREATE mutation.
   * This is a convenience method to return an instance of the object with only its ID populated
   * to be used in the context of a parameter in a delete mutation or referencing a foreign key
   * in a relationship.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static DoubtQuery justId(String id) {
    // Calls the constructor directly, so no UUID is generated for a null id, and createdAt stays
    // null even though it is marked required, skipping the check in Builder.createdAt.
    return new DoubtQuery(
      id,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  // Passes the current values to a CopyOfBuilder in the constructor's order; updatedAt is not
  // passed. On an instance from justId(), createdAt is null and the CopyOfBuilder constructor
  // throws NullPointerException.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      userID,
      question,
      state,
      subject,
      manualTagIDs,
      doubtGradeID,
      doubtBoardID,
      doubtSubjectID,
      doubtQueryDoubtGradeId,
      doubtQueryDoubtSubjectId,
      doubtQueryDoubtBoardId,
      rejectedReason,
      createdAt,
      respondedOn,
      isViewed,
      solution,
      solverID,
      flowState,
      userDoubtType,
      fromAuto,
      doubtPaymentStatus);
  }
  // First stage of the builder chain; builder() is typed to it so createdAt is supplied before any
  // other value.
  public interface CreatedAtStep {
    BuildStep createdAt(Temporal.DateTime createdAt);
  }
  

  // Second stage; every setter is optional and returns the stage again for chaining. build() ends
  // the chain.
  public interface BuildStep {
    DoubtQuery build();
    BuildStep id(String id);
    BuildStep userId(String userId);
    BuildStep question(DoubtQuestion question);
    BuildStep state(DoubtState state);
    BuildStep subject(String subject);
    BuildStep manualTagIDs(String manualTagIDs);
    BuildStep doubtGradeId(String doubtGradeId);
    BuildStep doubtBoardId(String doubtBoardId);
    BuildStep doubtSubjectId(String doubtSubjectId);
    BuildStep doubtQueryDoubtGradeId(String doubtQueryDoubtGradeId);
    BuildStep doubtQueryDoubtSubjectId(String doubtQueryDoubtSubjectId);
    BuildStep doubtQueryDoubtBoardId(String doubtQueryDoubtBoardId);
    BuildStep rejectedReason(String rejectedReason);
    BuildStep respondedOn(Temporal.DateTime respondedOn);
    BuildStep isViewed(Boolean isViewed);
    BuildStep solution(DoubtSolution solution);
    BuildStep solverId(String solverId);
    BuildStep flowState(FlowState flowState);
    BuildStep userDoubtType(UserDoubtType userDoubtType);
    BuildStep fromAuto(Boolean fromAuto);
    BuildStep doubtPaymentStatus(DoubtPaymentStatus doubtPaymentStatus);
  }
  

  // Implements both stages in one object, so each setter returns this. Its constructor is public,
  // so code holding a Builder directly can call build() without createdAt and get a null
  // createdAt.
  public static class Builder implements CreatedAtStep, BuildStep {
    /**
     * All fields start as null and are filled by the setters; build() reads them as they are at
     * the time of the call.
     */
    private String id;
    private Temporal.DateTime createdAt;
    private String userID;
    private DoubtQuestion question;
    private DoubtState state;
    private String subject;
    private String manualTagIDs;
    private String doubtGradeID;
    private String doubtBoardID;
    private String doubtSubjectID;
    private String doubtQueryDoubtGradeId;
    private String doubtQueryDoubtSubjectId;
    private String doubtQueryDoubtBoardId;
    private String rejectedReason;
    private Temporal.DateTime respondedOn;
    private Boolean isViewed;
    private DoubtSolution solution;
    private String solverID;
    private FlowState flowState;
    private UserDoubtType userDoubtType;
    private Boolean fromAuto;
    private DoubtPaymentStatus doubtPaymentStatus;
    public Builder() {
      
    }
    
    @Override
     public DoubtQuery build() {
        // A null id is replaced by a fresh random UUID string, so calling build() twice on a
        // builder with no id gives two instances with different ids that compare unequal.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        // Passes createdAt fourteenth, after rejectedReason, matching the private constructor's
        // order.
        return new DoubtQuery(
          id,
          userID,
          question,
          state,
          subject,
          manualTagIDs,
          doubtGradeID,
          doubtBoardID,
          doubtSubjectID,
          doubtQueryDoubtGradeId,
          doubtQueryDoubtSubjectId,
          doubtQueryDoubtBoardId,
          rejectedReason,
          createdAt,
          respondedOn,
          isViewed,
          solution,
          solverID,
          flowState,
          userDoubtType,
          fromAuto,
          doubtPaymentStatus);
    }
    
    @Override
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        // The only null check in the builder; it throws NullPointerException before the field
        // changes, so a failed call leaves the previous value in place.
        Objects.requireNonNull(createdAt);
        this.createdAt = createdAt;
        return this;
    }
    
    @Override
     public BuildStep userId(String userId) {
        // Like the other setters, this one accepts null and overwrites any earlier value, so the
        // last call for a field wins.
        this.userID = userId;
        return this;
    }
    
    @Override
     public BuildStep question(DoubtQuestion question) {
        this.question = question;
        return this;
    }
    
    @Override
     public BuildStep state(DoubtState state) {
        this.state = state;
        return this;
    }
    
    @Override
     public BuildStep subject(String subject) {
        this.subject = subject;
        return this;
    }
    
    @Override
     public BuildStep manualTagIDs(String manualTagIDs) {
        this.manualTagIDs = manualTagIDs;
        return this;
    }
    
    @Override
     public BuildStep doubtGradeId(String doubtGradeId) {
        this.doubtGradeID = doubtGradeId;
        return this;
    }
    
    @Override
     public BuildStep doubtBoardId(String doubtBoardId) {
        this.doubtBoardID = doubtBoardId;
        return this;
    }
    
    @Override
     public BuildStep doubtSubjectId(String doubtSubjectId) {
        this.doubtSubjectID = doubtSubjectId;
        return this;
    }
    
    @Override
     public BuildStep doubtQueryDoubtGradeId(String doubtQueryDoubtGradeId) {
        this.doubtQueryDoubtGradeId = doubtQueryDoubtGradeId;
        return this;
    }
    
    @Override
     public BuildStep doubtQueryDoubtSubjectId(String doubtQueryDoubtSubjectId) {
        this.doubtQueryDoubtSubjectId = doubtQueryDoubtSubjectId;
        return this;
    }
    
    @Override
     public BuildStep doubtQueryDoubtBoardId(String doubtQueryDoubtBoardId) {
        this.doubtQueryDoubtBoardId = doubtQueryDoubtBoardId;
        return this;
    }
    
    @Override
     public BuildStep rejectedReason(String rejectedReason) {
        this.rejectedReason = rejectedReason;
        return this;
    }
    
    @Override
     public BuildStep respondedOn(Temporal.DateTime respondedOn) {
        this.respondedOn = respondedOn;
        return this;
    }
    
    @Override
     public BuildStep isViewed(Boolean isViewed) {
        this.isViewed = isViewed;
        return this;
    }
    
    @Override
     public BuildStep solution(DoubtSolution solution) {
        this.solution = solution;
        return this;
    }
    
    @Override
     public BuildStep solverId(String solverId) {
        this.solverID = solverId;
        return this;
    }
    
    @Override
     public BuildStep flowState(FlowState flowState) {
        this.flowState = flowState;
        return this;
    }
    
    @Override
     public BuildStep userDoubtType(UserDoubtType userDoubtType) {
        this.userDoubtType = userDoubtType;
        return this;
    }
    
    @Override
     public BuildStep fromAuto(Boolean fromAuto) {
        this.fromAuto = fromAuto;
        return this;
    }
    
    @Override
     public BuildStep doubtPaymentStatus(DoubtPaymentStatus doubtPaymentStatus) {
        this.doubtPaymentStatus = doubtPaymentStatus;
        return this;
    }
    
    /** 
     * WARNING: Do not set ID when creating a new object. Leave this blank and one will be auto generated for you.
     * This should only be set when referring to an already existing object.
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    @Override
    public BuildStep id(String id) {
        // No null check; passing null clears a previously set id, and build() then generates a
        // UUID.
        this.id = id;
        return this;
    }
  }
  

  // An inner class, so each instance is tied to the DoubtQuery that created it. Its constructor is
  // private, so only copyOfBuilder() makes one.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String userId, DoubtQuestion question, DoubtState state, String subject, String manualTagIDs, String doubtGradeId, String doubtBoardId, String doubtSubjectId, String doubtQueryDoubtGradeId, String doubtQueryDoubtSubjectId, String doubtQueryDoubtBoardId, String rejectedReason, Temporal.DateTime createdAt, Temporal.DateTime respondedOn, Boolean isViewed, DoubtSolution solution, String solverId, FlowState flowState, UserDoubtType userDoubtType, Boolean fromAuto, DoubtPaymentStatus doubtPaymentStatus) {
      // The id is copied first, so build() keeps the original id instead of generating a new one,
      // and the copy refers to the same record.
      super.id(id);
      // The chain starts at createdAt because that call returns the BuildStep the rest chain from;
      // the later calls dispatch to this class's overrides, which forward to Builder. A null
      // createdAt throws here.
      super.createdAt(createdAt)
        .userId(userId)
        .question(question)
        .state(state)
        .subject(subject)
        .manualTagIDs(manualTagIDs)
        .doubtGradeId(doubtGradeId)
        .doubtBoardId(doubtBoardId)
        .doubtSubjectId(doubtSubjectId)
        .doubtQueryDoubtGradeId(doubtQueryDoubtGradeId)
        .doubtQueryDoubtSubjectId(doubtQueryDoubtSubjectId)
        .doubtQueryDoubtBoardId(doubtQueryDoubtBoardId)
        .rejectedReason(rejectedReason)
        .respondedOn(respondedOn)
        .isViewed(isViewed)
        .solution(solution)
        .solverId(solverId)
        .flowState(flowState)
        .userDoubtType(userDoubtType)
        .fromAuto(fromAuto)
        .doubtPaymentStatus(doubtPaymentStatus);
    }
    
    /**
     * Each override narrows the return type to CopyOfBuilder so chains keep this type. The cast
     * always succeeds because Builder's setters return this. id() and build() are not overridden,
     * so calling id() returns a plain BuildStep.
     */
    @Override
     public CopyOfBuilder createdAt(Temporal.DateTime createdAt) {
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder userId(String userId) {
      return (CopyOfBuilder) super.userId(userId);
    }
    
    @Override
     public CopyOfBuilder question(DoubtQuestion question) {
      return (CopyOfBuilder) super.question(question);
    }
    
    @Override
     public CopyOfBuilder state(DoubtState state) {
      return (CopyOfBuilder) super.state(state);
    }
    
    @Override
     public CopyOfBuilder subject(String subject) {
      return (CopyOfBuilder) super.subject(subject);
    }
    
    @Override
     public CopyOfBuilder manualTagIDs(String manualTagIDs) {
      return (CopyOfBuilder) super.manualTagIDs(manualTagIDs);
    }
    
    @Override
     public CopyOfBuilder doubtGradeId(String doubtGradeId) {
      return (CopyOfBuilder) super.doubtGradeId(doubtGradeId);
    }
    
    @Override
     public CopyOfBuilder doubtBoardId(String doubtBoardId) {
      return (CopyOfBuilder) super.doubtBoardId(doubtBoardId);
    }
    
    @Override
     public CopyOfBuilder doubtSubjectId(String doubtSubjectId) {
      return (CopyOfBuilder) super.doubtSubjectId(doubtSubjectId);
    }
    
    @Override
     public CopyOfBuilder doubtQueryDoubtGradeId(String doubtQueryDoubtGradeId) {
      return (CopyOfBuilder) super.doubtQueryDoubtGradeId(doubtQueryDoubtGradeId);
    }
    
    @Override
     public CopyOfBuilder doubtQueryDoubtSubjectId(String doubtQueryDoubtSubjectId) {
      return (CopyOfBuilder) super.doubtQueryDoubtSubjectId(doubtQueryDoubtSubjectId);
    }
    
    @Override
     public CopyOfBuilder doubtQueryDoubtBoardId(String doubtQueryDoubtBoardId) {
      return (CopyOfBuilder) super.doubtQueryDoubtBoardId(doubtQueryDoubtBoardId);
    }
    
    @Override
     public CopyOfBuilder rejectedReason(String rejectedReason) {
      return (CopyOfBuilder) super.rejectedReason(rejectedReason);
    }
    
    /**
     * Forwards to Builder.respondedOn; null is accepted and clears the copied value.
     */
    @Override
     public CopyOfBuilder respondedOn(Temporal.DateTime respondedOn) {
      return (CopyOfBuilder) super.respondedOn(respondedOn);
    }
    
    @Override
     public CopyOfBuilder isViewed(Boolean isViewed) {
      return (CopyOfBuilder) super.isViewed(isViewed);
    }
    
    @Override
     public CopyOfBuilder solution(DoubtSolution solution) {
      return (CopyOfBuilder) super.solution(solution);
    }
    
    @Override
     public CopyOfBuilder solverId(String solverId) {
      return (CopyOfBuilder) super.solverId(solverId);
    }
    
    @Override
     public CopyOfBuilder flowState(FlowState flowState) {
      return (CopyOfBuilder) super.flowState(flowState);
    }
    
    @Override
     public CopyOfBuilder userDoubtType(UserDoubtType userDoubtType) {
      return (CopyOfBuilder) super.userDoubtType(userDoubtType);
    }
    
    @Override
     public CopyOfBuilder fromAuto(Boolean fromAuto) {
      return (CopyOfBuilder) super.fromAuto(fromAuto);
    }
    
    @Override
     public CopyOfBuilder doubtPaymentStatus(DoubtPaymentStatus doubtPaymentStatus) {
      // Last of the forwarding overrides; build() is inherited from Builder, so a copy gets the
      // same id and its other values from the setters called.
      return (CopyOfBuilder) super.doubtPaymentStatus(doubtPaymentStatus);
    }
  }
  
}
