/*
 * Pairs a Problem code with the EntityRef it concerns; the create factory and the protected
 * constructor both store the ref, which entityRef() then returns unchanged.
 */
package com.google.cloud.datastore.core.rep;

import com.google.cloud.datastore.core.exception.Problem;
import com.google.cloud.datastore.core.exception.ProblemCode;

/** A problem associated with a specific entity ref */
public class EntityRefProblem extends Problem {

  protected final EntityRef entityRef;

  protected EntityRefProblem(ProblemCode problemCode, EntityRef entityRef) {
    super(problemCode);
    this.entityRef = entityRef;
  }

  /** The EntityRef */
  public EntityRef entityRef() {
    return entityRef;
  }

  public static EntityRefProblem create(ProblemCode problemCode, EntityRef entityRef) {
    return new EntityRefProblem(problemCode, entityRef);
  }
}
