package org.jetbrains.kotlin.ir.backend.js.transformers.irToJs

import org.jetbrains.kotlin.ir.IrElement
import org.jetbrains.kotlin.ir.backend.js.utils.TODO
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
import org.jetbrains.kotlin.ir.visitors.IrElementVisitor
import org.jetbrains.kotlin.js.backend.ast.JsNode

/**
 * R is declared out and D is declared in. A transformer producing a narrower JsNode subtype can
 * therefore stand in where one producing JsNode is expected, and one accepting a wider context
 * type can stand in where a narrower context is required. The bound R : JsNode means every visit
 * result is a JS AST node, and no override here changes that bound.
 */
interface BaseIrElementToJsNodeTransformer<out R : JsNode, in D> : IrElementVisitor<R, D> {
    override fun visitElement(element: IrElement, data: D): R {
        TODO(element)
    }

    /**
     * From here on, each override is a one-line delegation to the IrElementVisitor default.
     * Deleting one would not change behavior, but giving one a real body here would change it for
     * every implementer that does not override that method itself. When a default forwards to a
     * more general visit method, virtual dispatch lands on this interface's override of that
     * method, or on the implementer's own. A body added to a general method such as
     * visitExpression would then also catch expressions whose specific method is left
     * unimplemented.
     */
    override fun visitAnonymousInitializer(declaration: IrAnonymousInitializer, data: D): R =
        super.visitAnonymousInitializer(declaration, data)

    override fun visitBlock(expression: IrBlock, data: D): R = super.visitBlock(expression, data)

    override fun visitBlockBody(body: IrBlockBody, data: D): R = super.visitBlockBody(body, data)

    override fun visitBody(body: IrBody, data: D): R = super.visitBody(body, data)

    override fun visitBranch(branch: IrBranch, data: D): R = super.visitBranch(branch, data)

    override fun visitBreak(jump: IrBreak, data: D): R = super.visitBreak(jump, data)

    override fun visitBreakContinue(jump: IrBreakContinue, data: D): R = super.visitBreakContinue(jump, data)

    /**
     * Plain calls, constructor calls, delegating constructor calls and enum constructor calls each
     * have their own entry, alongside the broader visitFunctionAccess and visitMemberAccess. An
     * implementer that overrides only a broader method receives the specific kinds there only if
     * the inherited defaults forward to it.
     */
    override fun visitCall(expression: IrCall, data: D): R = super.visitCall(expression, data)

    override fun visitCallableReference(expression: IrCallableReference, data: D): R =
        super.visitCallableReference(expression, data)

    /**
     * Catch clauses have their own entry, separate from visitTry. An implementer that builds a JS
     * try statement can translate its catches either by calling back into the visitor or by
     * reading them directly from the IrTry.
     */
    override fun visitCatch(aCatch: IrCatch, data: D): R = super.visitCatch(aCatch, data)

    override fun visitClass(declaration: IrClass, data: D): R = super.visitClass(declaration, data)

    override fun visitClassReference(expression: IrClassReference, data: D): R =
        super.visitClassReference(expression, data)

    override fun visitComposite(expression: IrComposite, data: D): R = super.visitComposite(expression, data)

    /**
     * The type parameter T of the constant's value does not appear in the result type. One
     * override therefore handles constants of every value type and has to look at the expression
     * itself to choose the JS literal it produces.
     */
    override fun <T> visitConst(expression: IrConst<T>, data: D): R = super.visitConst(expression, data)

    override fun visitConstructor(declaration: IrConstructor, data: D): R = super.visitConstructor(declaration, data)

    override fun visitConstructorCall(expression: IrConstructorCall, data: D): R =
        super.visitConstructorCall(expression, data)

    override fun visitContainerExpression(expression: IrContainerExpression, data: D): R =
        super.visitContainerExpression(expression, data)

    override fun visitContinue(jump: IrContinue, data: D): R = super.visitContinue(jump, data)

    override fun visitDeclaration(declaration: IrDeclaration, data: D): R = super.visitDeclaration(declaration, data)

    override fun visitDeclarationReference(expression: IrDeclarationReference, data: D): R =
        super.visitDeclarationReference(expression, data)

    override fun visitDelegatingConstructorCall(expression: IrDelegatingConstructorCall, data: D): R =
        super.visitDelegatingConstructorCall(expression, data)

    override fun visitDoWhileLoop(loop: IrDoWhileLoop, data: D): R = super.visitDoWhileLoop(loop, data)

    override fun visitDynamicExpression(expression: IrDynamicExpression, data: D): R =
        super.visitDynamicExpression(expression, data)

    override fun visitDynamicMemberExpression(expression: IrDynamicMemberExpression, data: D): R =
        super.visitDynamicMemberExpression(expression, data)

    override fun visitDynamicOperatorExpression(expression: IrDynamicOperatorExpression, data: D): R =
        super.visitDynamicOperatorExpression(expression, data)

    override fun visitElseBranch(branch: IrElseBranch, data: D): R = super.visitElseBranch(branch, data)

    override fun visitEnumConstructorCall(expression: IrEnumConstructorCall, data: D): R =
        super.visitEnumConstructorCall(expression, data)

    override fun visitEnumEntry(declaration: IrEnumEntry, data: D): R = super.visitEnumEntry(declaration, data)

    override fun visitErrorCallExpression(expression: IrErrorCallExpression, data: D): R =
        super.visitErrorCallExpression(expression, data)

    override fun visitErrorDeclaration(declaration: IrErrorDeclaration, data: D): R =
        super.visitErrorDeclaration(declaration, data)

    override fun visitErrorExpression(expression: IrErrorExpression, data: D): R =
        super.visitErrorExpression(expression, data)

    /**
     * The result type is fixed to R for every method of one implementer. Translations that must
     * yield statements in some places and expressions in others therefore need separate
     * implementers with different R, not just different methods on one implementer.
     */
    override fun visitExpression(expression: IrExpression, data: D): R = super.visitExpression(expression, data)

    override fun visitExpressionBody(body: IrExpressionBody, data: D): R = super.visitExpressionBody(body, data)

    override fun visitExternalPackageFragment(declaration: IrExternalPackageFragment, data: D): R =
        super.visitExternalPackageFragment(declaration, data)

    override fun visitField(declaration: IrField, data: D): R = super.visitField(declaration, data)

    override fun visitFieldAccess(expression: IrFieldAccessExpression, data: D): R =
        super.visitFieldAccess(expression, data)

    /**
     * File, module-fragment and package-fragment visits each return a single R. An implementer for
     * these containers must fold all of the declarations it translates into one JS node.
     */
    override fun visitFile(declaration: IrFile, data: D): R = super.visitFile(declaration, data)

    override fun visitFunction(declaration: IrFunction, data: D): R = super.visitFunction(declaration, data)

    override fun visitFunctionAccess(expression: IrFunctionAccessExpression, data: D): R =
        super.visitFunctionAccess(expression, data)

    override fun visitFunctionReference(expression: IrFunctionReference, data: D): R =
        super.visitFunctionReference(expression, data)

    override fun visitGetClass(expression: IrGetClass, data: D): R = super.visitGetClass(expression, data)

    override fun visitGetEnumValue(expression: IrGetEnumValue, data: D): R = super.visitGetEnumValue(expression, data)

    override fun visitGetField(expression: IrGetField, data: D): R = super.visitGetField(expression, data)

    override fun visitGetObjectValue(expression: IrGetObjectValue, data: D): R =
        super.visitGetObjectValue(expression, data)

    override fun visitGetValue(expression: IrGetValue, data: D): R = super.visitGetValue(expression, data)

    override fun visitInstanceInitializerCall(expression: IrInstanceInitializerCall, data: D): R =
        super.visitInstanceInitializerCall(expression, data)

    override fun visitLocalDelegatedProperty(declaration: IrLocalDelegatedProperty, data: D): R =
        super.visitLocalDelegatedProperty(declaration, data)

    override fun visitLocalDelegatedPropertyReference(expression: IrLocalDelegatedPropertyReference, data: D): R =
        super.visitLocalDelegatedPropertyReference(expression, data)

    override fun visitLoop(loop: IrLoop, data: D): R = super.visitLoop(loop, data)

    override fun visitMemberAccess(expression: IrMemberAccessExpression, data: D): R =
        super.visitMemberAccess(expression, data)

    override fun visitModuleFragment(declaration: IrModuleFragment, data: D): R =
        super.visitModuleFragment(declaration, data)

    override fun visitPackageFragment(declaration: IrPackageFragment, data: D): R =
        super.visitPackageFragment(declaration, data)

    override fun visitProperty(declaration: IrProperty, data: D): R = super.visitProperty(declaration, data)

    override fun visitPropertyReference(expression: IrPropertyReference, data: D): R =
        super.visitPropertyReference(expression, data)

    override fun visitReturn(expression: IrReturn, data: D): R = super.visitReturn(expression, data)

    override fun visitSetField(expression: IrSetField, data: D): R = super.visitSetField(expression, data)

    override fun visitSetVariable(expression: IrSetVariable, data: D): R = super.visitSetVariable(expression, data)

    override fun visitSimpleFunction(declaration: IrSimpleFunction, data: D): R =
        super.visitSimpleFunction(declaration, data)

    /**
     * Takes the general singleton-value expression, while visitGetObjectValue and
     * visitGetEnumValue above take specific forms of it. Overriding only this method leaves those
     * two on their inherited defaults, so they reach it only if those defaults forward here.
     */
    override fun visitSingletonReference(expression: IrGetSingletonValue, data: D): R =
        super.visitSingletonReference(expression, data)

    override fun visitSpreadElement(spread: IrSpreadElement, data: D): R = super.visitSpreadElement(spread, data)

    override fun visitStringConcatenation(expression: IrStringConcatenation, data: D): R =
        super.visitStringConcatenation(expression, data)

    override fun visitSuspendableExpression(expression: IrSuspendableExpression, data: D): R =
        super.visitSuspendableExpression(expression, data)

    override fun visitSuspensionPoint(expression: IrSuspensionPoint, data: D): R =
        super.visitSuspensionPoint(expression, data)

    override fun visitSyntheticBody(body: IrSyntheticBody, data: D): R = super.visitSyntheticBody(body, data)

    override fun visitThrow(expression: IrThrow, data: D): R = super.visitThrow(expression, data)

    override fun visitTry(aTry: IrTry, data: D): R = super.visitTry(aTry, data)

    /**
     * The method is named visitTypeOperator even though its parameter is IrTypeOperatorCall. An
     * override must use this name, because a method named after the parameter type would not be
     * part of the visitor and would never be called through accept.
     */
    override fun visitTypeOperator(expression: IrTypeOperatorCall, data: D): R = super.visitTypeOperator(expression, data)

    override fun visitTypeParameter(declaration: IrTypeParameter, data: D): R = super.visitTypeParameter(declaration, data)

    override fun visitValueAccess(expression: IrValueAccessExpression, data: D): R =
        super.visitValueAccess(expression, data)

    override fun visitValueParameter(declaration: IrValueParameter, data: D): R =
        super.visitValueParameter(declaration, data)

    override fun visitVararg(expression: IrVararg, data: D): R = super.visitVararg(expression, data)

    override fun visitVariable(declaration: IrVariable, data: D): R = super.visitVariable(declaration, data)

    override fun visitWhen(expression: IrWhen, data: D): R = super.visitWhen(expression, data)

    /**
     * Both loop kinds have entries next to visitLoop, just as break and continue have entries next
     * to visitBreakContinue. Loop translation can be written per kind, or in the shared method
     * when the inherited defaults forward there; the result is still one R per loop.
     */
    override fun visitWhileLoop(loop: IrWhileLoop, data: D): R = super.visitWhileLoop(loop, data)
}
