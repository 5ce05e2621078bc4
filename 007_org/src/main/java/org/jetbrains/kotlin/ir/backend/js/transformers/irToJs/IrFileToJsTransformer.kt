/*
 * Turns one IR file into a single JS block by sending each top-level declaration through a fresh
 * declaration transformer and gathering the results in source order. The class is a visitor whose
 * methods all return a JsBlock and receive a JsGenerationContext. visitFile is the only method
 * with its own logic; every other override passes its node and context straight to the base
 * interface. The file's context is derived once, through newDeclaration, before any declaration is
 * visited, and all declarations of that file share that one derived context.
 */
package org.jetbrains.kotlin.ir.backend.js.transformers.irToJs

import org.jetbrains.kotlin.ir.IrElement
import org.jetbrains.kotlin.ir.backend.js.utils.JsGenerationContext
import org.jetbrains.kotlin.ir.declarations.IrAnonymousInitializer
import org.jetbrains.kotlin.ir.declarations.IrClass
import org.jetbrains.kotlin.ir.declarations.IrConstructor
import org.jetbrains.kotlin.ir.declarations.IrDeclaration
import org.jetbrains.kotlin.ir.declarations.IrEnumEntry
import org.jetbrains.kotlin.ir.declarations.IrErrorDeclaration
import org.jetbrains.kotlin.ir.declarations.IrExternalPackageFragment
import org.jetbrains.kotlin.ir.declarations.IrField
import org.jetbrains.kotlin.ir.declarations.IrFile
import org.jetbrains.kotlin.ir.declarations.IrFunction
import org.jetbrains.kotlin.ir.declarations.IrLocalDelegatedProperty
import org.jetbrains.kotlin.ir.declarations.IrModuleFragment
import org.jetbrains.kotlin.ir.declarations.IrPackageFragment
import org.jetbrains.kotlin.ir.declarations.IrProperty
import org.jetbrains.kotlin.ir.declarations.IrSimpleFunction
import org.jetbrains.kotlin.ir.declarations.IrTypeParameter
import org.jetbrains.kotlin.ir.declarations.IrValueParameter
import org.jetbrains.kotlin.ir.declarations.IrVariable
import org.jetbrains.kotlin.ir.expressions.IrBlock
import org.jetbrains.kotlin.ir.expressions.IrBlockBody
import org.jetbrains.kotlin.ir.expressions.IrBody
import org.jetbrains.kotlin.ir.expressions.IrBranch
import org.jetbrains.kotlin.ir.expressions.IrBreak
import org.jetbrains.kotlin.ir.expressions.IrBreakContinue
import org.jetbrains.kotlin.ir.expressions.IrCall
import org.jetbrains.kotlin.ir.expressions.IrCallableReference
import org.jetbrains.kotlin.ir.expressions.IrCatch
import org.jetbrains.kotlin.ir.expressions.IrClassReference
import org.jetbrains.kotlin.ir.expressions.IrComposite
import org.jetbrains.kotlin.ir.expressions.IrConst
import org.jetbrains.kotlin.ir.expressions.IrConstructorCall
import org.jetbrains.kotlin.ir.expressions.IrContainerExpression
import org.jetbrains.kotlin.ir.expressions.IrContinue
import org.jetbrains.kotlin.ir.expressions.IrDeclarationReference
import org.jetbrains.kotlin.ir.expressions.IrDelegatingConstructorCall
import org.jetbrains.kotlin.ir.expressions.IrDoWhileLoop
import org.jetbrains.kotlin.ir.expressions.IrDynamicExpression
import org.jetbrains.kotlin.ir.expressions.IrDynamicMemberExpression
import org.jetbrains.kotlin.ir.expressions.IrDynamicOperatorExpression
import org.jetbrains.kotlin.ir.expressions.IrElseBranch
import org.jetbrains.kotlin.ir.expressions.IrEnumConstructorCall
import org.jetbrains.kotlin.ir.expressions.IrErrorCallExpression
import org.jetbrains.kotlin.ir.expressions.IrErrorExpression
import org.jetbrains.kotlin.ir.expressions.IrExpression
import org.jetbrains.kotlin.ir.expressions.IrExpressionBody
import org.jetbrains.kotlin.ir.expressions.IrFieldAccessExpression
import org.jetbrains.kotlin.ir.expressions.IrFunctionAccessExpression
import org.jetbrains.kotlin.ir.expressions.IrFunctionReference
import org.jetbrains.kotlin.ir.expressions.IrGetClass
import org.jetbrains.kotlin.ir.expressions.IrGetEnumValue
import org.jetbrains.kotlin.ir.expressions.IrGetField
import org.jetbrains.kotlin.ir.expressions.IrGetObjectValue
import org.jetbrains.kotlin.ir.expressions.IrGetSingletonValue
import org.jetbrains.kotlin.ir.expressions.IrGetValue
import org.jetbrains.kotlin.ir.expressions.IrInstanceInitializerCall
import org.jetbrains.kotlin.ir.expressions.IrLocalDelegatedPropertyReference
import org.jetbrains.kotlin.ir.expressions.IrLoop
import org.jetbrains.kotlin.ir.expressions.IrMemberAccessExpression
import org.jetbrains.kotlin.ir.expressions.IrPropertyReference
import org.jetbrains.kotlin.ir.expressions.IrReturn
import org.jetbrains.kotlin.ir.expressions.IrSetField
import org.jetbrains.kotlin.ir.expressions.IrSetVariable
import org.jetbrains.kotlin.ir.expressions.IrSpreadElement
import org.jetbrains.kotlin.ir.expressions.IrStringConcatenation
import org.jetbrains.kotlin.ir.expressions.IrSuspendableExpression
import org.jetbrains.kotlin.ir.expressions.IrSuspensionPoint
import org.jetbrains.kotlin.ir.expressions.IrSyntheticBody
import org.jetbrains.kotlin.ir.expressions.IrThrow
import org.jetbrains.kotlin.ir.expressions.IrTry
import org.jetbrains.kotlin.ir.expressions.IrTypeOperatorCall
import org.jetbrains.kotlin.ir.expressions.IrValueAccessExpression
import org.jetbrains.kotlin.ir.expressions.IrVararg
import org.jetbrains.kotlin.ir.expressions.IrWhen
import org.jetbrains.kotlin.ir.expressions.IrWhileLoop
import org.jetbrains.kotlin.js.backend.ast.JsBlock

/**
 * Declares no fields, and its supertype is an interface, so an instance carries no state between
 * calls. All per-call state lives in the context argument and in the block that visitFile builds,
 * which lets one instance serve many files in turn.
 */
class IrFileToJsTransformer : BaseIrElementToJsNodeTransformer<JsBlock, JsGenerationContext> {

    /**
     * Works only on the file's own declaration list. Nested content is reached only through
     * IrDeclarationToJsTransformer, not through the other overrides of this class.
     */
    override fun visitFile(declaration: IrFile, data: JsGenerationContext): JsBlock {
        // Derived once before the loop, so every declaration of this file sees the same context
        // object. Moving this call inside the loop would give each declaration its own derived
        // context, and dropping it would hand the caller's context to the declarations unchanged.
        val newData = data.newDeclaration()
        // Starts empty, so a file with no declarations yields an empty block rather than null.
        val result = JsBlock()

        // Iterates in list order, so the JS statements keep the order of the IR declarations: a
        // file declaring a, then b, then c produces output for a first and for c last.
        for (irDeclaration in declaration.declarations) {
            // A new IrDeclarationToJsTransformer is built for each declaration, and accept
            // dispatches to that transformer's visit method for the declaration's kind. Whatever
            // it returns is appended to the block's statements with +=, one declaration after
            // another.
            result.statements += irDeclaration.accept(IrDeclarationToJsTransformer(), newData)
        }
        // The block is created on each call, so each file gets its own block, and a caller can add
        // to it without touching another file's output.
        return result
    }

    /**
     * Like every override below, this one forwards the same node and context to the base
     * interface, so the output for this kind is whatever the base defines. To give a node kind its
     * own JS form, replace the body of the matching override.
     */
    override fun visitElement(element: IrElement, data: JsGenerationContext): JsBlock {
        return super.visitElement(element, data)
    }

    /**
     * Receives the context exactly as the caller passed it. Unlike visitFile, this override makes
     * no newDeclaration call, so code added here that needs a derived context must make that call
     * itself.
     */
    override fun visitAnonymousInitializer(
        declaration: IrAnonymousInitializer,
        data: JsGenerationContext
    ): JsBlock {
        return super.visitAnonymousInitializer(declaration, data)
    }

    /**
     * The result type is JsBlock here as for every other node kind, so any output added for an IR
     * block must be wrapped in a block, not returned as a bare JS expression.
     */
    override fun visitBlock(expression: IrBlock, data: JsGenerationContext): JsBlock {
        return super.visitBlock(expression, data)
    }

    override fun visitBlockBody(body: IrBlockBody, data: JsGenerationContext): JsBlock {
        return super.visitBlockBody(body, data)
    }

    override fun visitBody(body: IrBody, data: JsGenerationContext): JsBlock {
        return super.visitBody(body, data)
    }

    override fun visitBranch(branch: IrBranch, data: JsGenerationContext): JsBlock {
        return super.visitBranch(branch, data)
    }

    override fun visitBreak(jump: IrBreak, data: JsGenerationContext): JsBlock {
        return super.visitBreak(jump, data)
    }

    override fun visitBreakContinue(jump: IrBreakContinue, data: JsGenerationContext): JsBlock {
        return super.visitBreakContinue(jump, data)
    }

    /**
     * visitFile never visits expressions itself, so calls do not reach this override from it; this
     * runs only when a call is accepted directly with this transformer.
     */
    override fun visitCall(expression: IrCall, data: JsGenerationContext): JsBlock {
        return super.visitCall(expression, data)
    }

    override fun visitCallableReference(
        expression: IrCallableReference,
        data: JsGenerationContext
    ): JsBlock {
        return super.visitCallableReference(expression, data)
    }

    override fun visitCatch(aCatch: IrCatch, data: JsGenerationContext): JsBlock {
        return super.visitCatch(aCatch, data)
    }

    /**
     * Classes declared at file level never arrive here from visitFile, because it hands each
     * declaration to IrDeclarationToJsTransformer. Only a class accepted directly with this
     * transformer reaches this override.
     */
    override fun visitClass(declaration: IrClass, data: JsGenerationContext): JsBlock {
        return super.visitClass(declaration, data)
    }

    override fun visitClassReference(
        expression: IrClassReference,
        data: JsGenerationContext
    ): JsBlock {
        return super.visitClassReference(expression, data)
    }

    override fun visitComposite(expression: IrComposite, data: JsGenerationContext): JsBlock {
        return super.visitComposite(expression, data)
    }

    /**
     * Generic in T, so constants of every value type share one forwarding body; T has no effect on
     * the JsBlock result.
     */
    override fun <T> visitConst(expression: IrConst<T>, data: JsGenerationContext): JsBlock {
        return super.visitConst(expression, data)
    }

    /**
     * Constructors get no special context here; they reach the base with whatever context the
     * caller supplied.
     */
    override fun visitConstructor(
        declaration: IrConstructor,
        data: JsGenerationContext
    ): JsBlock {
        return super.visitConstructor(declaration, data)
    }

    override fun visitConstructorCall(
        expression: IrConstructorCall,
        data: JsGenerationContext
    ): JsBlock {
        return super.visitConstructorCall(expression, data)
    }

    override fun visitContainerExpression(
        expression: IrContainerExpression,
        data: JsGenerationContext
    ): JsBlock {
        return super.visitContainerExpression(expression, data)
    }

    override fun visitContinue(jump: IrContinue, data: JsGenerationContext): JsBlock {
        return super.visitContinue(jump, data)
    }

    override fun visitDeclaration(declaration: IrDeclaration, data: JsGenerationContext): JsBlock {
        return super.visitDeclaration(declaration, data)
    }

    override fun visitDeclarationReference(
        expression: IrDeclarationReference,
        data: JsGenerationContext
    ): JsBlock {
        return super.visitDeclarationReference(expression, data)
    }

    override fun visitDelegatingConstructorCall(
        expression: IrDelegatingConstructorCall,
        data: JsGenerationContext
    ): JsBlock {
        return super.visitDelegatingConstructorCall(expression, data)
    }

    override fun visitDoWhileLoop(loop: IrDoWhileLoop, data: JsGenerationContext): JsBlock {
        return super.visitDoWhileLoop(loop, data)
    }

    override fun visitDynamicExpression(
        expression: IrDynamicExpression,
        data: JsGenerationContext
    ): JsBlock {
        return super.visitDynamicExpression(expression, data)
    }

    override fun visitDynamicMemberExpression(
        expression: IrDynamicMemberExpression,
        data: JsGenerationContext
    ): JsBlock {
        return super.visitDynamicMemberExpression(expression, data)
    }

    override fun visitDynamicOperatorExpression(
        expression: IrDynamicOperatorExpression,
        data: JsGenerationContext
    ): JsBlock {
        return super.visitDynamicOperatorExpression(expression, data)
    }

    override fun visitElseBranch(branch: IrElseBranch, data: JsGenerationContext): JsBlock {
        return super.visitElseBranch(branch, data)
    }

    override fun visitEnumConstructorCall(
        expression: IrEnumConstructorCall,
        data: JsGenerationContext
    ): JsBlock {
        return super.visitEnumConstructorCall(expression, data)
    }

    override fun visitEnumEntry(declaration: IrEnumEntry, data: JsGenerationContext): JsBlock {
        return super.visitEnumEntry(declaration, data)
    }

    /**
     * Error nodes get no special handling in this class. The error call, error declaration and
     * error expression overrides each forward to the base with the context unchanged.
     */
    override fun visitErrorCallExpression(
        expression: IrErrorCallExpression,
        data: JsGenerationContext
    ): JsBlock {
        return super.visitErrorCallExpression(expression, data)
    }

    override fun visitErrorDeclaration(
        declaration: IrErrorDeclaration,
        data: JsGenerationContext
    ): JsBlock {
        return super.visitErrorDeclaration(declaration, data)
    }

    override fun visitErrorExpression(
        expression: IrErrorExpression,
        data: JsGenerationContext
    ): JsBlock {
        return super.visitErrorExpression(expression, data)
    }

    /**
     * Expressions reach this class only through a direct accept, because visitFile visits only
     * declarations and no override here walks into bodies.
     */
    override fun visitExpression(expression: IrExpression, data: JsGenerationContext): JsBlock {
        return super.visitExpression(expression, data)
    }

    override fun visitExpressionBody(
        body: IrExpressionBody,
        data: JsGenerationContext
    ): JsBlock {
        return super.visitExpressionBody(body, data)
    }

    /**
     * Package fragments do not go through visitFile's logic. This override, like
     * visitPackageFragment and visitModuleFragment, forwards to the base without calling visitFile
     * or newDeclaration.
     */
    override fun visitExternalPackageFragment(
        declaration: IrExternalPackageFragment,
        data: JsGenerationContext
    ): JsBlock {
        return super.visitExternalPackageFragment(declaration, data)
    }

    override fun visitField(declaration: IrField, data: JsGenerationContext): JsBlock {
        return super.visitField(declaration, data)
    }

    override fun visitFieldAccess(
        expression: IrFieldAccessExpression,
        data: JsGenerationContext
    ): JsBlock {
        return super.visitFieldAccess(expression, data)
    }

    override fun visitFunction(declaration: IrFunction, data: JsGenerationContext): JsBlock {
        return super.visitFunction(declaration, data)
    }

    override fun visitFunctionAccess(
        expression: IrFunctionAccessExpression,
        data: JsGenerationContext
    ): JsBlock {
        return super.visitFunctionAccess(expression, data)
    }

    override fun visitFunctionReference(
        expression: IrFunctionReference,
        data: JsGenerationContext
    ): JsBlock {
        return super.visitFunctionReference(expression, data)
    }

    override fun visitGetClass(expression: IrGetClass, data: JsGenerationContext): JsBlock {
        return super.visitGetClass(expression, data)
    }

    override fun visitGetEnumValue(expression: IrGetEnumValue, data: JsGenerationContext): JsBlock {
        return super.visitGetEnumValue(expression, data)
    }

    override fun visitGetField(expression: IrGetField, data: JsGenerationContext): JsBlock {
        return super.visitGetField(expression, data)
    }

    override fun visitGetObjectValue(
        expression: IrGetObjectValue,
        data: JsGenerationContext
    ): JsBlock {
        return super.visitGetObjectValue(expression, data)
    }

    override fun visitGetValue(expression: IrGetValue, data: JsGenerationContext): JsBlock {
        return super.visitGetValue(expression, data)
    }

    override fun visitInstanceInitializerCall(
        expression: IrInstanceInitializerCall,
        data: JsGenerationContext
    ): JsBlock {
        return super.visitInstanceInitializerCall(expression, data)
    }

    override fun visitLocalDelegatedProperty(
        declaration: IrLocalDelegatedProperty,
        data: JsGenerationContext
    ): JsBlock {
        return super.visitLocalDelegatedProperty(declaration, data)
    }

    override fun visitLocalDelegatedPropertyReference(
        expression: IrLocalDelegatedPropertyReference,
        data: JsGenerationContext
    ): JsBlock {
        return super.visitLocalDelegatedPropertyReference(expression, data)
    }

    override fun visitLoop(loop: IrLoop, data: JsGenerationContext): JsBlock {
        return super.visitLoop(loop, data)
    }

    override fun visitMemberAccess(
        expression: IrMemberAccessExpression,
        data: JsGenerationContext
    ): JsBlock {
        return super.visitMemberAccess(expression, data)
    }

    /**
     * This override has no loop over files and makes no newDeclaration call, so what a module
     * fragment yields is decided by the base alone.
     */
    override fun visitModuleFragment(
        declaration: IrModuleFragment,
        data: JsGenerationContext
    ): JsBlock {
        return super.visitModuleFragment(declaration, data)
    }

    override fun visitPackageFragment(
        declaration: IrPackageFragment,
        data: JsGenerationContext
    ): JsBlock {
        return super.visitPackageFragment(declaration, data)
    }

    override fun visitProperty(declaration: IrProperty, data: JsGenerationContext): JsBlock {
        return super.visitProperty(declaration, data)
    }

    override fun visitPropertyReference(
        expression: IrPropertyReference,
        data: JsGenerationContext
    ): JsBlock {
        return super.visitPropertyReference(expression, data)
    }

    override fun visitReturn(expression: IrReturn, data: JsGenerationContext): JsBlock {
        return super.visitReturn(expression, data)
    }

    override fun visitSetField(expression: IrSetField, data: JsGenerationContext): JsBlock {
        return super.visitSetField(expression, data)
    }

    override fun visitSetVariable(expression: IrSetVariable, data: JsGenerationContext): JsBlock {
        return super.visitSetVariable(expression, data)
    }

    /**
     * Functions declared at file level go to IrDeclarationToJsTransformer, not to this override;
     * the same holds for file-level properties and fields handled by the overrides here.
     */
    override fun visitSimpleFunction(
        declaration: IrSimpleFunction,
        data: JsGenerationContext
    ): JsBlock {
        return super.visitSimpleFunction(declaration, data)
    }

    override fun visitSingletonReference(
        expression: IrGetSingletonValue,
        data: JsGenerationContext
    ): JsBlock {
        return super.visitSingletonReference(expression, data)
    }

    override fun visitSpreadElement(spread: IrSpreadElement, data: JsGenerationContext): JsBlock {
        return super.visitSpreadElement(spread, data)
    }

    override fun visitStringConcatenation(
        expression: IrStringConcatenation,
        data: JsGenerationContext
    ): JsBlock {
        return super.visitStringConcatenation(expression, data)
    }

    /**
     * Suspendable expressions and suspension points are forwarded like all other expressions, and
     * no change of context separates them here.
     */
    override fun visitSuspendableExpression(
        expression: IrSuspendableExpression,
        data: JsGenerationContext
    ): JsBlock {
        return super.visitSuspendableExpression(expression, data)
    }

    override fun visitSuspensionPoint(
        expression: IrSuspensionPoint,
        data: JsGenerationContext
    ): JsBlock {
        return super.visitSuspensionPoint(expression, data)
    }

    override fun visitSyntheticBody(body: IrSyntheticBody, data: JsGenerationContext): JsBlock {
        return super.visitSyntheticBody(body, data)
    }

    override fun visitThrow(expression: IrThrow, data: JsGenerationContext): JsBlock {
        return super.visitThrow(expression, data)
    }

    /**
     * The catch clauses of a try have their own override, visitCatch. Both forward to the base
     * with the caller's context, and neither passes state to the other.
     */
    override fun visitTry(aTry: IrTry, data: JsGenerationContext): JsBlock {
        return super.visitTry(aTry, data)
    }

    override fun visitTypeOperator(expression: IrTypeOperatorCall, data: JsGenerationContext): JsBlock {
        return super.visitTypeOperator(expression, data)
    }

    override fun visitTypeParameter(
        declaration: IrTypeParameter,
        data: JsGenerationContext
    ): JsBlock {
        return super.visitTypeParameter(declaration, data)
    }

    override fun visitValueAccess(
        expression: IrValueAccessExpression,
        data: JsGenerationContext
    ): JsBlock {
        return super.visitValueAccess(expression, data)
    }

    override fun visitValueParameter(
        declaration: IrValueParameter,
        data: JsGenerationContext
    ): JsBlock {
        return super.visitValueParameter(declaration, data)
    }

    override fun visitVararg(expression: IrVararg, data: JsGenerationContext): JsBlock {
        return super.visitVararg(expression, data)
    }

    override fun visitVariable(declaration: IrVariable, data: JsGenerationContext): JsBlock {
        return super.visitVariable(declaration, data)
    }

    /**
     * Branches of a when also have their own overrides, visitBranch and visitElseBranch, each
     * forwarding to the base. Nothing here carries state from a when to its branches.
     */
    override fun visitWhen(expression: IrWhen, data: JsGenerationContext): JsBlock {
        return super.visitWhen(expression, data)
    }

    /**
     * Every override here has the same shape, taking a node and a context and returning a JsBlock.
     * The interface's type arguments fix that shape, so a new node kind added to this class must
     * follow it.
     */
    override fun visitWhileLoop(loop: IrWhileLoop, data: JsGenerationContext): JsBlock {
        return super.visitWhileLoop(loop, data)
    }
}
